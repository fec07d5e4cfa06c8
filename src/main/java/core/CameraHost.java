package core;

import android.graphics.PointF;
import android.os.Handler;
import android.os.Looper;

import com.otaliastudios.cameraview.gesture.Gesture;

import java.util.ArrayList;

/** The camera's view: its UI thread handler and the listeners its events go to. */
public final class CameraHost {
    public final Handler uiHandler = new Handler(Looper.getMainLooper());
    public final ArrayList<Listener> listeners = new ArrayList<>();

    public interface Listener {
        void onCameraOpened(CameraOptions options);

        void onFocusStart(Gesture gesture, PointF point);

        void onFocusEnd(Gesture gesture, boolean success, PointF point);
    }
}
