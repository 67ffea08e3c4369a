package app.remoteconfig;

import androidx.compose.animation.core.Animatable;
import androidx.compose.animation.core.AnimatableKt;

/**
 * Stand-in for an invented name: animation-core's Animatable(initialValue) for a Float, which the
 * onboarding screens remember before they animate it (the visibility threshold is the library's
 * default, 0.01).
 */
public final class FloatStateFactory {
    private FloatStateFactory() {
    }

    public static Animatable create(float initialValue) {
        return AnimatableKt.Animatable(initialValue, 0.01F);
    }
}
