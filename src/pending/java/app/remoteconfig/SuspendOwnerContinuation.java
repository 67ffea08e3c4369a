/*
 * Continuation state for a suspending call on SuspendOwner. It stores the resumed result and
 * re-enters owner.resume with itself, so the call continues from the saved label.
 */
package app.remoteconfig;

public final class SuspendOwnerContinuation extends ContinuationImpl2
{
    public Object result;
    public int label;
    public final SuspendOwner owner;

    public SuspendOwnerContinuation(final SuspendOwner owner, final ContinuationImpl2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // sign bit marks this continuation as being resumed
        this.label |= Integer.MIN_VALUE;
        return this.owner.resume(null, 0.0f, this);
    }
}
