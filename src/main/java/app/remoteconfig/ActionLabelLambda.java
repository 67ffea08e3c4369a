package app.remoteconfig;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Written from its caller (missing from the first commit): the restart lambda of RemoteConfigUiKt.InfoCard,
 * which recomposes it with the arguments of the last call (the changed bits forced, the defaults
 * as given).
 */
public final class ActionLabelLambda implements Function2 {
    public final String subtitle;
    public final String detail;
    public final Function0 onClick;
    public final Modifier modifier;
    public final int style;

    public ActionLabelLambda(String subtitle, String detail, Function0 onClick, Modifier modifier, int style) {
        this.subtitle = subtitle;
        this.detail = detail;
        this.onClick = onClick;
        this.modifier = modifier;
        this.style = style;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        RemoteConfigUiKt.InfoCard(RecomposeScopeImplKt.updateChangedFlags(style | 1), subtitle, detail, (Composer) composer, onClick, modifier);
        return Unit.INSTANCE;
    }
}
