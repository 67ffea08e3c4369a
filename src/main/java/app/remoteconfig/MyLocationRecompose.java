package app.remoteconfig;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Written from its caller (missing from the first commit): the restart lambda of RemoteConfigComposablesKt.MyLocationButton,
 * which recomposes it with the arguments of the last call (the changed bits forced, the defaults
 * as given). The kind argument is R8's index of the merged lambda and is not read.
 */
public final class MyLocationRecompose implements Function2 {
    public final MyLocationMode mode;
    public final Function0 onClick;
    public final Modifier modifier;
    public final int changed;

    public MyLocationRecompose(MyLocationMode mode, Function0 onClick, Modifier modifier, int changed, int kind4) {
        this.mode = mode;
        this.onClick = onClick;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        RemoteConfigComposablesKt.MyLocationButton(mode, onClick, modifier, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
