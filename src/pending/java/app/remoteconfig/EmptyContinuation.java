/*
 * Continuation callback whose behaviour depends on its kind. Kind 0, the shared completed
 * instance, throws IllegalStateException from both getContext and resumeWith. Every other kind,
 * such as the noop instance, reports EmptyExecutionContext and ignores resumed values.
 */
package app.remoteconfig;

public final class EmptyContinuation implements ContinuationCallback {
    public static final EmptyContinuation completed = new EmptyContinuation(0);
    public static final EmptyContinuation noop = new EmptyContinuation(1);
    public final int kind;

    public EmptyContinuation(int i) {
        this.kind = i;
    }

    @Override
    public final ExecutionContext getContext() {
        switch (this.kind) {
            case 0:
                throw new IllegalStateException("This continuation is already complete");
            default:
                return EmptyExecutionContext.INSTANCE;
        }
    }

    @Override
    public final void resumeWith(Object obj) {
        switch (this.kind) {
            case 0:
                throw new IllegalStateException("This continuation is already complete");
            default:
                return;
        }
    }

    private final void consume(Object obj) {
    }

    @Override
    public String toString() {
        switch (this.kind) {
            case 0:
                // Kind 0 describes itself with the same message its methods throw; other kinds
                // fall back to Object's default string.
                return "This continuation is already complete";
            default:
                return super.toString();
        }
    }
}
