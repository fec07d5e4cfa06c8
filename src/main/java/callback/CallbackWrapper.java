package callback;

/** Holds the callback that receives a result. */
public final class CallbackWrapper {
    public final Object target;

    public CallbackWrapper(Object target) {
        this.target = target;
    }
}
