package app.remoteconfig;

import com.airbnb.lottie.compose.LottieAnimationState;
import kotlin.jvm.functions.Function0;

/**
 * Written from its caller (WeatherScreensKt.showLottieAnimation, R8 kind 6): the progress that
 * the animated weather icon is drawn at, read from its animation state.
 */
public final class AnimatorLambda implements Function0<Float> {
    private final LottieAnimationState animator;
    public final int kind;

    public AnimatorLambda(LottieAnimationState animator, int kind) {
        this.animator = animator;
        this.kind = kind;
    }

    @Override
    public Float invoke() {
        return animator.getProgress();
    }
}
