/*
 * Handles the camera's auto-focus result for a focus pass started by a kind-0 TaskRunnable, whose
 * holder, value and data give the Camera1Engine, gesture and touch point. It clears the pending
 * "focus end" and "focus reset" tasks, reports focus end through the engine's callback, and may
 * schedule a fresh reset.
 */
package app.camera;

import android.graphics.PointF;
import android.hardware.Camera;

import com.otaliastudios.cameraview.engine.orchestrator.CameraState;
import com.otaliastudios.cameraview.gesture.Gesture;

import scheduling.ScheduledTask;
import scheduling.Scheduler;
import scheduling.TaskWrapper;

public final class AutoFocusListener implements Camera.AutoFocusCallback {

    public final TaskRunnable task;

    public AutoFocusListener(TaskRunnable task) {
        this.task = task;
    }

    @Override
    public final void onAutoFocus(boolean success, Camera camera) {
        Camera1Engine holder = (Camera1Engine) task.holder;
        // This takes out the 2500 "focus end" fallback that TaskRunnable scheduled before calling
        // autoFocus, so focus end is not reported twice.
        holder.scheduler.remove(0, "focus end");
        holder.scheduler.remove(0, "focus reset");
        long resetDelay = holder.autoFocusResetDelay;
        holder.callback.dispatchOnFocusEnd((Gesture) task.value, success, (PointF) task.data);
        // A delay of zero or less, or Long.MAX_VALUE, means no automatic reset; e.g. 3000
        // schedules "focus reset" with delay 3000, running a FocusAction of kind 1.
        if (resetDelay > 0 && resetDelay != Long.MAX_VALUE) {
            Scheduler scheduler = holder.scheduler;
            ScheduledTask resetTask = new ScheduledTask(scheduler, CameraState.ENGINE, new FocusAction(1, this), 1);
            scheduler.schedule(resetDelay, "focus reset",
                    new TaskWrapper(resetTask), true);
        }
    }

}
