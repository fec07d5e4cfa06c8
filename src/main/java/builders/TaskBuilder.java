package builders;

import actions.FocusTask;
import app.camera.CameraEngine;

/** Starts an action on an engine (kind 0: with a timeout that ends it unsuccessful). */
public final class TaskBuilder {
    public final int kind;
    public long timeout;
    public FocusTask action;

    public TaskBuilder(int kind) {
        this.kind = kind;
    }

    public void start(CameraEngine engine) {
        FocusTask started = action;
        engine.scheduler.handler.postDelayed(() -> started.finish(false), timeout);
    }

    public void addCallback(Runnable callback) {
        action.addCallback(callback);
    }
}
