package app.camera;

import actions.FocusTask;
import core.CameraOptions;
import core.EventDispatcher;
import metering.AreaCalculator;
import scheduling.Scheduler;

/** The Camera2 engine; focusTask is the focus run that the device's next focus result ends. */
public final class Camera2Engine extends CameraEngine {
    public FocusTask focusTask;

    public Camera2Engine(EventDispatcher callback, CameraOptions options, Scheduler scheduler) {
        super(callback, options, scheduler);
    }

    public FocusTask createFocusTask(AreaCalculator regions) {
        focusTask = new FocusTask(regions);
        return focusTask;
    }
}
