package app.remoteconfig;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Written from its caller (missing from the first commit): the restart lambda of RemoteConfigComposablesKt.SectionLabel,
 * which recomposes it with the arguments of the last call (the changed bits forced, the defaults
 * as given).
 */
public final class SectionLabelRecompose implements Function2 {
    public final int icon;
    public final int changed;
    public final int defaults;
    public final String label;
    public final Function0 onClick;
    public final Modifier modifier;
    public final boolean selected;

    public SectionLabelRecompose(int icon, int changed, int defaults, String label, Function0 onClick, Modifier modifier, boolean selected) {
        this.icon = icon;
        this.changed = changed;
        this.defaults = defaults;
        this.label = label;
        this.onClick = onClick;
        this.modifier = modifier;
        this.selected = selected;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        RemoteConfigComposablesKt.SectionLabel(icon, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults, label, (Composer) composer, onClick, modifier, selected);
        return Unit.INSTANCE;
    }
}
