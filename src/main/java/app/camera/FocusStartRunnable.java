/*
 * Tells each listener registered on the dispatcher's view that a focus began at point, started by
 * gesture.
 */
package app.camera;

import android.graphics.PointF;

import com.otaliastudios.cameraview.gesture.Gesture;

import core.CameraHost;
import core.EventDispatcher;

/** The focus-start event, run on the UI thread. */
public final class FocusStartRunnable implements Runnable {
    public final EventDispatcher dispatcher;
    public final PointF point;
    public final Gesture gesture;

    public FocusStartRunnable(EventDispatcher dispatcher, PointF point, Gesture gesture) {
        this.dispatcher = dispatcher;
        this.point = point;
        this.gesture = gesture;
    }

    @Override
    public void run() {
        // Point and gesture are fixed at construction, so every listener gets the same values.
        for (CameraHost.Listener listener : dispatcher.view.listeners) {
            listener.onFocusStart(gesture, point);
        }
    }
}
