package app.remoteconfig;

import androidx.compose.ui.graphics.GraphicsLayerScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Written from its caller (ComposeContentLambda7's compass heading header, kind 17, lost with R8's
 * lambdas): the graphics layer block of the target mode's arrow, turned by the target needle's
 * angle (the clockwise turn from the heading to the target that CompassActivity computes).
 */
public final class NodeBuilder implements Function1 {
    public final int kind;
    public final CompassState state;

    public NodeBuilder(int kind, CompassState state) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public Object invoke(Object scope) {
        ((GraphicsLayerScope) scope).setRotationZ(state.getTargetNeedle().angle.getFloatValue());
        return Unit.INSTANCE;
    }
}
