package app.camera;

import core.CameraOptions;
import core.EventDispatcher;
import scheduling.Scheduler;
import tasks.EngineResult;
import tasks.Futures;

/** A camera engine: its callback, the options of the opened camera and its job scheduler. */
public class CameraEngine {
    public final EventDispatcher callback;
    public final CameraOptions options;
    public final Scheduler scheduler;

    public CameraEngine(EventDispatcher callback, CameraOptions options, Scheduler scheduler) {
        this.callback = callback;
        this.options = options;
        this.scheduler = scheduler;
    }

    /** The engine start's task: its result is the opened camera's options. */
    public EngineResult resultTask() {
        return Futures.completed(options);
    }

    /** The engine's state task: its result is the scheduler's state. */
    public EngineResult stateTask() {
        return Futures.completed(scheduler.state);
    }
}
