package app.remoteconfig;

import androidx.compose.animation.core.Animatable;
import androidx.compose.ui.graphics.GraphicsLayerScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Written from its callers (missing from the first commit): R8's merge of RemoteConfigComposables2's
 * graphicsLayer blocks, each reading one running animation (0 to 1). Kind 0 (drawAnimatedContent):
 * the content fades in while sliding up 16 dp into place; kinds 1 (the scaled-in image), 2 (the pulse
 * ring) and 3 (the pulse icon): the layer is scaled by the animation's value.
 */
public final class AnimatedOffsetLambda implements Function1 {
    public final Animatable animatable;
    public final int kind;

    public AnimatedOffsetLambda(Animatable animatable, int kind) {
        this.animatable = animatable;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        GraphicsLayerScope layer = (GraphicsLayerScope) obj;
        float value = ((Float) animatable.getValue()).floatValue();
        if (kind == 0) {
            layer.setAlpha(value);
            layer.setTranslationY((1.0F - value) * 16.0F * layer.getDensity());
        } else {
            layer.setScaleX(value);
            layer.setScaleY(value);
        }
        return Unit.INSTANCE;
    }
}
