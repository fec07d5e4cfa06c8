package tasks;

/** A camera task's outcome as the engine hands it on. */
public class EngineResult {
    public final Object result;

    public EngineResult(Object result) {
        this.result = result;
    }
}
