package app.remoteconfig;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * Written from its caller (CompassContentLambda's "where" item, kind 1, lost with R8's lambdas): the
 * compass list's card of where the user is, the place lines that CompassActivity's reverse
 * geocoding writes into the screen's state (CompassSections.where).
 */
public final class ModelTabLambda implements Function3 {
    public final CompassState state;
    public final int kind;

    public ModelTabLambda(CompassState state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        CompassSections.where(state, (Composer) composer, 0);
        return Unit.INSTANCE;
    }
}
