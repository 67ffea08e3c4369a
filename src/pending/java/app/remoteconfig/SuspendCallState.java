/*
 * Continuation holding the resume state of a ge7.c suspend call: its label, last result and a
 * flow.
 */
package app.remoteconfig;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendCallState extends ContinuationImpl {
    public int label;
    public Object result;
    public fc7 flow;

    public SuspendCallState(Continuation c) {
        super(c);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit of label marks this frame as resumed with result before ge7.c is
        // re-entered.
        this.label |= Integer.MIN_VALUE;
        return ge7.c(null, this);
    }
}
