package scheduling;

import android.os.Handler;

import com.otaliastudios.cameraview.engine.orchestrator.CameraState;

import core.CameraLog;

import java.util.ArrayList;

/** Runs the engine's named jobs on its handler after a delay; pending jobs of a name can be dropped. */
public final class Scheduler {
    public final Handler handler;
    public CameraState state = CameraState.OFF;
    private final ArrayList<Job> jobs = new ArrayList<>();

    public Scheduler(Handler handler) {
        this.handler = handler;
    }

    /** With dispatchExceptions a failing job throws on the handler's thread; else it is only logged. */
    public void schedule(long delay, String name, TaskWrapper task, boolean dispatchExceptions) {
        Job job = new Job(name, task, dispatchExceptions);
        jobs.add(job);
        handler.postDelayed(job, delay);
    }

    /** Drops the pending jobs of this name except the newest allowed ones. */
    public void remove(int allowed, String name) {
        ArrayList<Job> named = new ArrayList<>();
        for (Job job : jobs) {
            if (job.name.equals(name)) {
                named.add(job);
            }
        }
        for (int i = 0; i < named.size() - allowed; i++) {
            handler.removeCallbacks(named.get(i));
            jobs.remove(named.get(i));
        }
    }

    private final class Job implements Runnable {
        final String name;
        final TaskWrapper task;
        final boolean dispatchExceptions;

        Job(String name, TaskWrapper task, boolean dispatchExceptions) {
            this.name = name;
            this.task = task;
            this.dispatchExceptions = dispatchExceptions;
        }

        @Override
        public void run() {
            jobs.remove(this);
            try {
                task.run();
            } catch (RuntimeException e) {
                CameraLog.log(3, new Object[]{name, e});
                if (dispatchExceptions) {
                    throw e;
                }
            }
        }
    }
}
