package scheduling;

import com.otaliastudios.cameraview.engine.orchestrator.CameraState;

/**
 * A stateful job (kind 1): its body runs only while the scheduler's state is at least the given
 * one, so a job left over from a closed camera does nothing.
 */
public final class ScheduledTask implements Runnable {
    public final Scheduler scheduler;
    public final CameraState atLeast;
    public final Runnable body;
    public final int kind;

    public ScheduledTask(Scheduler scheduler, CameraState atLeast, Runnable body, int kind) {
        this.scheduler = scheduler;
        this.atLeast = atLeast;
        this.body = body;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (scheduler.state.isAtLeast(atLeast)) {
            body.run();
        }
    }
}
