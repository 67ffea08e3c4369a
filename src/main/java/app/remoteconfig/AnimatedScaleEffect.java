package app.remoteconfig;

import androidx.compose.animation.core.Animatable;
import androidx.compose.animation.core.FiniteAnimationSpec;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Written from its callers (RemoteConfigComposables2's launched effects, kinds 0 to 2; missing from
 * the first commit): runs the remembered animation from where it stands to 1 with the theme's spec,
 * once per entry into the composition (the scaled-in image, the pulse ring and the pulse icon).
 */
public final class AnimatedScaleEffect extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Animatable animatable;
    public final FiniteAnimationSpec spec;
    public final int kind;
    public int label;

    public AnimatedScaleEffect(Animatable animatable, FiniteAnimationSpec spec, Continuation completion, int kind) {
        super(2, completion);
        this.animatable = animatable;
        this.spec = spec;
        this.kind = kind;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new AnimatedScaleEffect(animatable, spec, completion, kind);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((AnimatedScaleEffect) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (label) {
            case 0:
                ResultKt.throwOnFailure(result);
                label = 1;
                // From the current velocity, with no per-frame block (animateTo's defaults).
                if (animatable.animateTo(1.0F, spec, animatable.getVelocity(), null, this) == suspended) {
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
