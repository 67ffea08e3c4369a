package app.remoteconfig;

import androidx.compose.animation.core.AnimateAsStateKt;
import androidx.compose.animation.core.AnimationSpec;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;

/**
 * Stand-in for an invented name: animation-core's animateFloatAsState(targetValue, animationSpec,
 * label) as the onboarding screens call it (the visibility threshold and the finished listener at
 * their defaults). The caller's changed bits are not handed on (their slots differ); 0 makes the
 * runtime compare each argument itself.
 */
public final class AnimationFactory {
    private AnimationFactory() {
    }

    public static State animateFloat(float targetValue, AnimationSpec spec, String label, Composer composer,
            int changed, int defaults) {
        return AnimateAsStateKt.animateFloatAsState(targetValue, spec, 0.01F, label, null, composer, 0, 0);
    }
}
