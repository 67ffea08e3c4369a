package app.remoteconfig;

import androidx.compose.runtime.State;
import androidx.compose.ui.graphics.GraphicsLayerScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The graphics layer block of NavigationUiKt.ExpandArrow (a lambda R8 lost, written from its caller):
 * turns the arrow by the animated rotation it is given (0 collapsed, 180 expanded).
 */
public final class ArrowRotationLambda implements Function1 {
    public final State rotation;
    public final int kind;

    public ArrowRotationLambda(State rotation, int kind) {
        this.rotation = rotation;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope) {
        ((GraphicsLayerScope) scope).setRotationZ(((Number) this.rotation.getValue()).floatValue());
        return Unit.INSTANCE;
    }
}
