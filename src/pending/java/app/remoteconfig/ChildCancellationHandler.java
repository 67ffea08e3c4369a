/*
 * ScopedTask variant that returns false for every childCancelled call, whatever the cause.
 */
package app.remoteconfig;

public final class ChildCancellationHandler extends ScopedTask {

    public ChildCancellationHandler(SuspendContinuation continuation, TaskContext context) {
        super(continuation, context);
    }

    @Override
    public final boolean childCancelled(Throwable cause) {
        return false;
    }
}
