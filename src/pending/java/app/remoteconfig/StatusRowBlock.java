package app.remoteconfig;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Written from its caller (missing from the first commit): the restart lambda of PagerComponents.statusRow,
 * which recomposes it with the arguments of the last call (the changed bits forced, the defaults
 * as given).
 */
public final class StatusRowBlock implements Function2 {
    public final int index;
    public final String title;
    public final String subtitle;
    public final StatusType statusStyle;
    public final int iconOrder;
    public final Modifier modifier;
    public final String contentDescription;
    public final int changed;

    public StatusRowBlock(int index, String title, String subtitle, StatusType statusStyle, int iconOrder, Modifier modifier, String contentDescription, int changed) {
        this.index = index;
        this.title = title;
        this.subtitle = subtitle;
        this.statusStyle = statusStyle;
        this.iconOrder = iconOrder;
        this.modifier = modifier;
        this.contentDescription = contentDescription;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        PagerComponents.statusRow(index, title, subtitle, statusStyle, iconOrder, modifier, contentDescription, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
