package core;

import android.graphics.PointF;

import com.otaliastudios.cameraview.gesture.Gesture;

/** The engine's callback: hands its events to the view's listeners on the UI thread. */
public final class EventDispatcher {
    public final CameraHost view;

    public EventDispatcher(CameraHost view) {
        this.view = view;
    }

    public void dispatchOnFocusEnd(Gesture gesture, boolean success, PointF point) {
        CameraLog.log(1, new Object[]{"dispatchOnFocusEnd", gesture, success, point});
        view.uiHandler.post(() -> {
            for (CameraHost.Listener listener : view.listeners) {
                listener.onFocusEnd(gesture, success, point);
            }
        });
    }
}
