/*
 * Runs as a coroutine body: invoke builds a fresh copy through create, carrying the pager state,
 * target page and kind, then starts its state machine, which makes one scrollToPage call and
 * returns Unit once that call completes or resumes.
 */
package app.remoteconfig;

import androidx.compose.foundation.pager.PagerState;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Written from its caller (RouteOverviewComponents' route pager, kind 1; missing from the first
 * commit): the launched effect keyed on the selected instruction's page, which moves the pager to
 * that page.
 */
public final class ScrollToPageEffect extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PagerState pagerState;
    public final int page;
    public final int kind;
    public int label;

    public ScrollToPageEffect(PagerState pagerState, int page, Continuation completion, int kind) {
        super(2, completion);
        this.pagerState = pagerState;
        this.page = page;
        this.kind = kind;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // Each launch gets its own instance, so its label starts at 0.
        return new ScrollToPageEffect(pagerState, page, completion, kind);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ScrollToPageEffect) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (label) {
            case 0:
                ResultKt.throwOnFailure(result);
                // Set before the call, so if scrollToPage suspends and later resumes this body,
                // the switch enters case 1 and only rethrows a failure it carried.
                label = 1;
                // An offset fraction of 0 lands exactly on the page; a suspend marker is handed
                // back to the caller unchanged.
                if (pagerState.scrollToPage(page, 0.0F, this) == suspended) {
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
