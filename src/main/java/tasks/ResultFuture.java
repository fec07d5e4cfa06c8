package tasks;

/** A task that is already complete with its result. */
public final class ResultFuture extends EngineResult {
    public ResultFuture(Object result) {
        super(result);
    }
}
