package app.remoteconfig;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Written from its caller (missing from the first commit): the restart lambda of ProfileScreens.ProfileMenu,
 * which recomposes it with the arguments of the last call (the changed bits forced, the defaults
 * as given). The kind argument is R8's index of the merged lambda and is not read.
 */
public final class MenuRecomposeLambda implements Function2 {
    public final boolean z;
    public final Function1 resultCallback2;
    public final Function0 action4;
    public final Modifier modifier4;
    public final int i;

    public MenuRecomposeLambda(boolean z, Function1 resultCallback2, Function0 action4, Modifier modifier4, int i, int kind5) {
        this.z = z;
        this.resultCallback2 = resultCallback2;
        this.action4 = action4;
        this.modifier4 = modifier4;
        this.i = i;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        ProfileScreens.ProfileMenu(z, resultCallback2, action4, modifier4, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
        return Unit.INSTANCE;
    }
}
