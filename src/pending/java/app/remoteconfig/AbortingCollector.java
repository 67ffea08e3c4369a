package app.remoteconfig;

import kotlinx.coroutines.flow.internal.AbortFlowException;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class AbortingCollector implements FlowCollector {
    public final int variant;
    public final ErrorHolder holder;

    public AbortingCollector(ErrorHolder errorHolder, int i) {
        this.variant = i;
        this.holder = errorHolder;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        int i = this.variant;
        ErrorHolder errorHolder = this.holder;
        switch (i) {
            case 0:
                errorHolder.value = obj;
                throw new AbortFlowException(this);
            default:
                errorHolder.value = obj;
                throw new AbortFlowException(this);
        }
    }
}
