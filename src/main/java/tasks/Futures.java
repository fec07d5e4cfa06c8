/*
 * Wraps a result in a ResultFuture, a task already complete.
 */
package tasks;

public final class Futures {
    public static ResultFuture completed(Object result) {
        return new ResultFuture(result);
    }
}
