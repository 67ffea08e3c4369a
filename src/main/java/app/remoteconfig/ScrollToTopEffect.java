package app.remoteconfig;

import androidx.compose.foundation.lazy.LazyListState;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Written from its caller (SearchResultsUi, kind 3; missing from the first commit): the launched
 * effect keyed on the sort order and the distance filter, which scrolls the results list back to
 * its first item when either changes.
 */
public final class ScrollToTopEffect extends SuspendLambda implements Function2<Object, Object, Object> {
    public final LazyListState listState;
    public final int kind;
    public int label;

    public ScrollToTopEffect(LazyListState listState, Continuation completion, int kind) {
        super(2, completion);
        this.listState = listState;
        this.kind = kind;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new ScrollToTopEffect(listState, completion, kind);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ScrollToTopEffect) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (label) {
            case 0:
                ResultKt.throwOnFailure(result);
                label = 1;
                if (listState.scrollToItem(0, 0, this) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
