package app.remoteconfig;

import androidx.compose.foundation.ScrollState;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Written from its callers (missing from the first commit): launched effects that put a scroll
 * state back at the top. OnboardingIapScreens' (kind 0) is keyed on the pager's page, so each new
 * page starts at the top; PlaceComposables' is keyed on the sheet's expanded flag and resets the
 * scroll when the sheet collapses (the flag it captures is false).
 */
public final class ScrollResetEffect extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ScrollState scrollState;
    public final boolean reset;
    public final int kind;
    public int label;

    public ScrollResetEffect(ScrollState scrollState, Continuation completion, int kind) {
        super(2, completion);
        this.scrollState = scrollState;
        this.reset = true;
        this.kind = kind;
    }

    public ScrollResetEffect(boolean expanded, ScrollState scrollState, Continuation completion) {
        super(2, completion);
        this.scrollState = scrollState;
        this.reset = !expanded;
        this.kind = 1;
    }

    private ScrollResetEffect(ScrollState scrollState, boolean reset, int kind, Continuation completion) {
        super(2, completion);
        this.scrollState = scrollState;
        this.reset = reset;
        this.kind = kind;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new ScrollResetEffect(scrollState, reset, kind, completion);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ScrollResetEffect) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (label) {
            case 0:
                ResultKt.throwOnFailure(result);
                if (!reset) {
                    return Unit.INSTANCE;
                }
                label = 1;
                if (scrollState.scrollTo(0, this) == suspended) {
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
