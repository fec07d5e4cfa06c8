/*
 * Turns a non-null CameraOptions into an opened-camera event for the engine's EventDispatcher. It
 * logs the event, posts a DispatchTask of kind 3 to the view's UI handler, and returns an already
 * completed future.
 */
package app.camera;

import core.CameraLog;
import core.CameraOptions;
import core.DispatchTask;
import core.EventDispatcher;
import tasks.Futures;
import tasks.ResultFuture;

public final class CameraOpenedDispatcher {
    public final CameraEngine engine;

    public CameraOpenedDispatcher(CameraEngine engine) {
        this.engine = engine;
    }

    public ResultFuture openCamera(Object arg) {
        CameraOptions cameraOptions = (CameraOptions) arg;
        if (cameraOptions != null) {
            EventDispatcher dispatcher = this.engine.callback;
            CameraLog.log(1, new Object[]{"dispatchOnCameraOpened", cameraOptions});
            dispatcher.view.uiHandler.post(new DispatchTask(dispatcher, cameraOptions, 3));
            return Futures.completed(null);
        }
        // Null options throw instead of dispatching.
        throw new RuntimeException("Null options!");
    }
}
