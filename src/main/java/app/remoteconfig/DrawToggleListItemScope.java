package app.remoteconfig;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Written from its caller (missing from the first commit): the restart lambda of RemoteConfigComposables2.drawToggleListItem,
 * which recomposes it with the arguments of the last call (the changed bits forced, the defaults
 * as given).
 */
public final class DrawToggleListItemScope implements Function2 {
    public final int iconRes;
    public final String title;
    public final boolean checked;
    public final Function1 onCheckedChange;
    public final int position;
    public final int count;
    public final Modifier modifier;
    public final int changed;

    public DrawToggleListItemScope(int iconRes, String title, boolean checked, Function1 onCheckedChange, int position, int count, Modifier modifier, int changed) {
        this.iconRes = iconRes;
        this.title = title;
        this.checked = checked;
        this.onCheckedChange = onCheckedChange;
        this.position = position;
        this.count = count;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        RemoteConfigComposables2.drawToggleListItem(iconRes, title, checked, onCheckedChange, position, count, modifier, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
