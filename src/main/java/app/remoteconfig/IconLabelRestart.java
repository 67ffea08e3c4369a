package app.remoteconfig;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Written from its caller (missing from the first commit): the restart lambda of RemoteConfigComposables.iconLabelRow,
 * which recomposes it with the arguments of the last call (the changed bits forced, the defaults
 * as given).
 */
public final class IconLabelRestart implements Function2 {
    public final int iconRes;
    public final String text;
    public final Modifier modifier;
    public final long tint;
    public final int changed;

    public IconLabelRestart(int iconRes, String text, Modifier modifier, long tint, int changed) {
        this.iconRes = iconRes;
        this.text = text;
        this.modifier = modifier;
        this.tint = tint;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        RemoteConfigComposables.iconLabelRow(iconRes, text, modifier, tint, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
