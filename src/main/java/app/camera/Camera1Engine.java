package app.camera;

import android.hardware.Camera;

import com.otaliastudios.cameraview.engine.orchestrator.CameraState;

import core.CameraOptions;
import core.EventDispatcher;
import scheduling.Scheduler;

/**
 * The engine over an opened android.hardware.Camera. sensorTransform is the sensor's angle to the
 * display in degrees; autoFocusResetDelay is how long a focus holds before it is reset.
 */
public final class Camera1Engine extends CameraEngine {
    public final Camera camera;
    public final Camera.Size previewSize;
    public final int sensorTransform;
    public final long autoFocusResetDelay;

    public Camera1Engine(EventDispatcher callback, Scheduler scheduler, Camera camera, int sensorTransform,
                         long autoFocusResetDelay) {
        super(callback, new CameraOptions(camera.getParameters().getSupportedFocusModes().contains("auto")), scheduler);
        this.camera = camera;
        this.previewSize = camera.getParameters().getPreviewSize();
        this.sensorTransform = sensorTransform;
        this.autoFocusResetDelay = autoFocusResetDelay;
        // The camera is open, so the engine has started.
        scheduler.state = CameraState.ENGINE;
    }
}
