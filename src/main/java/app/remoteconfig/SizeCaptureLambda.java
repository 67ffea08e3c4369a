package app.remoteconfig;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Written from its caller (OnboardingContentLambda kind 13): the content's
 * onSizeChanged callback keeps the measured size in the given state.
 */
public final class SizeCaptureLambda implements Function1 {
    public final MutableState sizeState;
    public final int kind;

    public SizeCaptureLambda(MutableState sizeState, int kind) {
        this.sizeState = sizeState;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object size) {
        this.sizeState.setValue(size);
        return Unit.INSTANCE;
    }
}
