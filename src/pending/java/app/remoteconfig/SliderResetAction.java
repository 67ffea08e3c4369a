/*
 * A one-argument suspend lambda that resets a SnapScrollAnimator to a given keyframe and progress.
 * It never suspends: create copies the captured values into a fresh instance, invoke runs it at
 * once, and the state writes finish synchronously.
 */
package app.remoteconfig;

import androidx.compose.runtime.MutableState;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class SliderResetAction extends SuspendLambda implements Function1<Object, Object> {
    public final SnapScrollAnimator sliderState;
    public final Keyframe2 targetValue;
    public final float progress;
    public final boolean reset;

    public SliderResetAction(SnapScrollAnimator tdsOptimizerConfig, Keyframe2 configHolder, float f, boolean z, Continuation continuation) {
        super(1, continuation);
        sliderState = tdsOptimizerConfig;
        targetValue = configHolder;
        progress = f;
        reset = z;
    }

    /**
     * Builds a new instance bound to the given continuation with the same captured slider, target,
     * progress and reset flag.
     */
    @Override
    public final Continuation create(Continuation continuation) {
        float value1 = progress;
        boolean value2 = reset;
        return new SliderResetAction(sliderState, targetValue, value1, value2, continuation);
    }

    /**
     * Drops invokeSuspend's return value, which is always Unit anyway, and returns Unit directly.
     */
    @Override
    public final Object invoke(Object continuation) {
        SliderResetAction action = (SliderResetAction) create((Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        action.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the incoming result is a failure, before any state is changed.
        ResultKt.throwOnFailure(result);
        SnapScrollAnimator snapScrollAnimator = sliderState;
        ((MutableState) snapScrollAnimator.config).setValue(targetValue);
        snapScrollAnimator.setProgress(progress);
        snapScrollAnimator.setTotalCount(1);
        snapScrollAnimator.setLive(false);
        // Only when reset is true is lastTimeNanos overwritten with Long.MIN_VALUE; otherwise it
        // keeps its previous value.
        if (reset) {
            MutableState2 mutableState2 = snapScrollAnimator.lastTimeNanos;
            Long unsetTime = Long.MIN_VALUE;
            ((MutableState) mutableState2).setValue(unsetTime);
        }
        return Unit.INSTANCE;
    }
}
