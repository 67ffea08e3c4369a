package app.remoteconfig;

import androidx.compose.runtime.State;
import androidx.compose.ui.graphics.GraphicsLayerScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Written from its callers (missing from the first commit): a graphics-layer block that scales its
 * layer evenly on both axes; kind 7 by a fixed scale (UiComponents.PulsingIcon's current pulse
 * value), kind 10 by an animated scale read when the layer is drawn (NearbyComposables' pressed
 * place card).
 */
public final class ScaleLambda implements Function1 {
    public final int kind;
    public final float scale;
    public final State animatedScale;

    public ScaleLambda(int kind, float scale) {
        this.kind = kind;
        this.scale = scale;
        this.animatedScale = null;
    }

    public ScaleLambda(State animatedScale, int kind) {
        this.kind = kind;
        this.scale = 1.0F;
        this.animatedScale = animatedScale;
    }

    @Override
    public Object invoke(Object receiver) {
        GraphicsLayerScope layer = (GraphicsLayerScope) receiver;
        float value = kind == 10 ? ((Number) animatedScale.getValue()).floatValue() : scale;
        layer.setScaleX(value);
        layer.setScaleY(value);
        return Unit.INSTANCE;
    }
}
