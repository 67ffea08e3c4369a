/*
 * A suspend frame holding the saved result and locals for ElementState.run, which it re-enters
 * with itself as the frame when resumed.
 */
package app.remoteconfig;

import kotlin.coroutines.Continuation;

public final class SuspendContinuation4
        extends SuspendFrame {

    public final ElementState owner;
    public Object savedResult;
    public int suspendFlags;
    public Object[] savedLocals;
    public int savedIndex;
    public int savedLength;
    public SuspendState savedState;

    public SuspendContinuation4(ElementState owner, SuspendFrame continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public Object invokeSuspend(Object result) {
        // Stores the result, marks the frame as resumed and re-enters the suspended call.
        this.savedResult = result;
        // Integer.MIN_VALUE sets only the sign bit, so the other bits of suspendFlags survive the
        // OR.
        this.suspendFlags |= Integer.MIN_VALUE;
        return this.owner.run(null, this);
    }
}
