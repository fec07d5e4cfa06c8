package actions;

import metering.AreaCalculator;

import java.util.ArrayList;

/** A Camera2 focus run over the regions; it ends once, successful or not, and then tells its callbacks. */
public final class FocusTask {
    public final AreaCalculator regions;
    public boolean done;
    public boolean successful;
    private final ArrayList<Runnable> callbacks = new ArrayList<>();

    public FocusTask(AreaCalculator regions) {
        this.regions = regions;
    }

    public void finish(boolean success) {
        if (done) {
            return;
        }
        done = true;
        successful = success;
        for (Runnable callback : callbacks) {
            callback.run();
        }
    }

    /** A callback added after the end runs at once. */
    public void addCallback(Runnable callback) {
        if (done) {
            callback.run();
        } else {
            callbacks.add(callback);
        }
    }
}
