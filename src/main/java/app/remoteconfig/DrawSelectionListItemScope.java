/*
 * Stores the twelve arguments of one drawSelectionListItem call and makes that same call again
 * each time Compose invokes it with a composer. The constructor keeps references and copies
 * nothing, so both lists are shared with whoever built this object.
 */
package app.remoteconfig;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Written from its caller (missing from the first commit): the restart lambda of RemoteConfigComposables2.drawSelectionListItem,
 * which recomposes it with the arguments of the last call (the changed bits forced, the defaults
 * as given).
 */
public final class DrawSelectionListItemScope implements Function2 {
    public final int iconRes;
    public final String title;
    public final List options;
    /**
     * An index into the options as given; it is not range-checked here.
     */
    public final int selectedIndex;
    public final Function1 onSelect;
    public final int position;
    public final int count;
    public final Modifier modifier;
    public final List optionLabels;
    public final String subtitle;
    public final int changed;
    public final int defaults;

    public DrawSelectionListItemScope(int iconRes, String title, List options, int selectedIndex, Function1 onSelect, int position, int count, Modifier modifier, List optionLabels, String subtitle, int changed, int defaults) {
        this.iconRes = iconRes;
        this.title = title;
        this.options = options;
        this.selectedIndex = selectedIndex;
        this.onSelect = onSelect;
        this.position = position;
        this.count = count;
        this.modifier = modifier;
        this.optionLabels = optionLabels;
        this.subtitle = subtitle;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // Replays the call with the stored values in parameter order. The flags passed on are
        // changed with bit 0 set, so 4 becomes 5 before updateChangedFlags, while defaults goes
        // through untouched.
        RemoteConfigComposables2.drawSelectionListItem(iconRes, title, options, selectedIndex, onSelect, position, count, modifier, optionLabels, subtitle, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
