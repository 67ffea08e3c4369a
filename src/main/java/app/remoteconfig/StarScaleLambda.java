package app.remoteconfig;

import androidx.compose.animation.core.Animatable;
import androidx.compose.ui.graphics.GraphicsLayerScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Written from its caller (missing from the first commit): the graphics-layer block of one of
 * UiComponents.RatingStars' stars, scaling the star by its animatable's current value.
 */
public final class StarScaleLambda implements Function1 {
    public final Animatable animatable;
    /** R8's index of this body in its merged lambda class (only this one is known). */
    public final int kind;

    public StarScaleLambda(Animatable animatable, int kind) {
        this.animatable = animatable;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object receiver) {
        GraphicsLayerScope layer = (GraphicsLayerScope) receiver;
        float value = ((Number) animatable.getValue()).floatValue();
        layer.setScaleX(value);
        layer.setScaleY(value);
        return Unit.INSTANCE;
    }
}
