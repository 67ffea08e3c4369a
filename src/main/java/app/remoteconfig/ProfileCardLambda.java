package app.remoteconfig;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Written from its caller (missing from the first commit): the restart lambda of ProfileScreens.ProfileCard,
 * which recomposes it with the arguments of the last call (the changed bits forced, the defaults
 * as given).
 */
public final class ProfileCardLambda implements Function2 {
    public final boolean z;
    public final DisplayMode displayMode;
    public final Function1 resultCallback2;
    public final Function0 action4;
    public final float f;
    public final Function1 resultCallback22;
    public final boolean z2;
    public final Function1 resultCallback23;
    public final Function0 action42;
    public final Modifier modifier4;
    public final Modifier modifier42;
    public final int i;

    public ProfileCardLambda(boolean z, DisplayMode displayMode, Function1 resultCallback2, Function0 action4, float f, Function1 resultCallback22, boolean z2, Function1 resultCallback23, Function0 action42, Modifier modifier4, Modifier modifier42, int i) {
        this.z = z;
        this.displayMode = displayMode;
        this.resultCallback2 = resultCallback2;
        this.action4 = action4;
        this.f = f;
        this.resultCallback22 = resultCallback22;
        this.z2 = z2;
        this.resultCallback23 = resultCallback23;
        this.action42 = action42;
        this.modifier4 = modifier4;
        this.modifier42 = modifier42;
        this.i = i;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        ProfileScreens.ProfileCard(z, displayMode, resultCallback2, action4, f, resultCallback22, z2, resultCallback23, action42, modifier4, modifier42, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
        return Unit.INSTANCE;
    }
}
