/*
 * Runs one of two focus follow-ups for the Camera1 engine, chosen by kind, with owner cast to the
 * type that kind expects.
 */
package app.camera;

import android.graphics.PointF;
import android.hardware.Camera;

import com.otaliastudios.cameraview.gesture.Gesture;

/**
 * kind 0 (owner: the focus TaskRunnable) ends a focus the device never answered, unsuccessful;
 * kind 1 (owner: its AutoFocusListener) resets the focus: areas cleared, continuous focus back.
 */
public final class FocusAction implements Runnable {
    public final int kind;
    public final Object owner;

    public FocusAction(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void run() {
        if (kind == 0) {
            TaskRunnable task = (TaskRunnable) owner;
            ((Camera1Engine) task.holder).callback.dispatchOnFocusEnd((Gesture) task.value, false, (PointF) task.data);
            return;
        }
        // Any kind other than 0 takes this path, so owner must be an AutoFocusListener whose task
        // holds a Camera1Engine, or the casts throw.
        Camera camera = ((Camera1Engine) ((AutoFocusListener) owner).task.holder).camera;
        camera.cancelAutoFocus();
        Camera.Parameters parameters = camera.getParameters();
        // A maximum of zero means the device does not support focus areas, so they are cleared
        // only when the maximum is above zero.
        if (parameters.getMaxNumFocusAreas() > 0) {
            parameters.setFocusAreas(null);
        }
        if (parameters.getMaxNumMeteringAreas() > 0) {
            parameters.setMeteringAreas(null);
        }
        if (parameters.getSupportedFocusModes().contains("continuous-picture")) {
            parameters.setFocusMode("continuous-picture");
        }
        // Edits to the fetched parameters take effect only once they are written back to the
        // camera here.
        camera.setParameters(parameters);
    }
}
