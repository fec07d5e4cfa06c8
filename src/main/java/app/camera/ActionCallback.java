package app.camera;

import android.graphics.PointF;

import com.otaliastudios.cameraview.gesture.Gesture;

import actions.FocusTask;

/** Kind 2: the end of a Camera2 focus run, dispatched with the run's success. */
public final class ActionCallback implements Runnable {
    public final int kind;
    public final TaskRunnable owner;
    public final FocusTask task;

    public ActionCallback(int kind, TaskRunnable owner, FocusTask task) {
        this.kind = kind;
        this.owner = owner;
        this.task = task;
    }

    @Override
    public void run() {
        ((Camera2Engine) owner.holder).callback.dispatchOnFocusEnd((Gesture) owner.value, task.successful, (PointF) owner.data);
    }
}
