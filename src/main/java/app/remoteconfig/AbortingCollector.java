/*
 * Stops a flow collection at its first value. emit stores the value into the shared Ref holder,
 * then throws AbortFlowException tagged with this collector, so the caller can catch it, check the
 * owner and read the captured value.
 */
package app.remoteconfig;

import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.flow.internal.AbortFlowException;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class AbortingCollector implements FlowCollector {
    public final int variant;
    public final Ref.ObjectRef holder;

    public AbortingCollector(Ref.ObjectRef errorHolder, int i) {
        this.variant = i;
        this.holder = errorHolder;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        int i = this.variant;
        Ref.ObjectRef errorHolder = this.holder;
        // Both variants do the same thing. The value is saved before the throw, so it is already
        // in the holder when the exception is caught.
        switch (i) {
            case 0:
                errorHolder.element = obj;
                throw new AbortFlowException(this);
            default:
                errorHolder.element = obj;
                throw new AbortFlowException(this);
        }
    }
}
