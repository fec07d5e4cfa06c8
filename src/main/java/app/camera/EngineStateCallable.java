/*
 * Wraps CameraEngine.stateTask() as a Callable, so it can run wherever a Callable is accepted;
 * call() returns its EngineResult.
 */
package app.camera;

import tasks.EngineResult;

import java.util.concurrent.Callable;

public final class EngineStateCallable implements Callable {
    public final CameraEngine engine;

    public EngineStateCallable(CameraEngine engine) {
        this.engine = engine;
    }

    @Override
    public EngineResult call() {
        return engine.stateTask();
    }
}
