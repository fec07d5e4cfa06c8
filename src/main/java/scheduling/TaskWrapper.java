/*
 * Wraps a Runnable for the scheduler; run does nothing beyond calling body.
 */
package scheduling;

/** A scheduled job's body. */
public final class TaskWrapper implements Runnable {
    public final Runnable body;

    public TaskWrapper(Runnable body) {
        this.body = body;
    }

    @Override
    public void run() {
        body.run();
    }
}
