package vms.remoteconfig;

import androidx.compose.runtime.State;
import androidx.compose.ui.graphics.GraphicsLayerScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Written from its caller (ConfigComposablesKt's chip): the graphics layer blocks that read an
 * animated float. Kind 11 scales the tile by it (the press scale), kind 12 sets the check badge's
 * alpha from it.
 */
public final class LayerLambda implements Function1 {
    public final State state;
    public final int kind;

    public LayerLambda(State state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object receiver) {
        GraphicsLayerScope layer = (GraphicsLayerScope) receiver;
        float value = ((Number) this.state.getValue()).floatValue();
        if (this.kind == 11) {
            layer.setScaleX(value);
            layer.setScaleY(value);
        } else {
            layer.setAlpha(value);
        }
        return Unit.INSTANCE;
    }
}
