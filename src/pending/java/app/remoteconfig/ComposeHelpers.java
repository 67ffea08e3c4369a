package app.remoteconfig;

import androidx.compose.runtime.CompositionLocal;

import androidx.compose.animation.core.TweenSpec;

import androidx.compose.ui.unit.Density;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function1;

public abstract class ComposeHelpers {
    public static final TweenSpec DEFAULT_SHARED_FLOW = ObjectEquality.tween(0, 0, null, 7);
    public static final SpecVariant DEFAULT_DISPATCHER = new SpecVariant(4);
    public static final ConfigHolder6 DEFAULT_STATE;

    static {
        StatePolicy statePolicy = new StatePolicy(3);
        DEFAULT_STATE = new ConfigHolder6(statePolicy);
    }
}
