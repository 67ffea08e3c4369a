/*
 * Holds every argument of one ResultCard call and its changed bitmask. On invoke it calls
 * ConfigComposablesKt.ResultCard again with the same values in the same order, the composer it is
 * given, and flags recomputed from the stored bitmask. The second argument of invoke is not read,
 * so each restart uses only the captured flags.
 */
package vms.remoteconfig;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import app.remoteconfig.ComposeUtils;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Written from its caller (ConfigComposablesKt): the restart of ResultCard, which composes it again with the caller's arguments when a state it read changes.
 */
public final class ResultCardRestart implements Function2 {
    public final String title;
    public final String subtitle;
    public final Function0 onClick;
    public final String actionLabel;
    public final Function0 onAction;
    public final int index;
    public final int icon;
    public final int count;
    public final Modifier modifier;
    public final String secondaryLabel;
    public final Function0 onSecondary;
    public final boolean expanded;
    public final String detail;
    public final Function1 onSelect;
    public final List items;
    /**
     * The changed bitmask of the first call, kept apart from the arguments because invoke
     * recomputes the flags from it on each restart.
     */
    public final int changed;

    /**
     * Assigns each parameter to the field of the same name; callers must pass values in
     * ResultCard's own parameter order.
     */
    public ResultCardRestart(String title, String subtitle, Function0 onClick, String actionLabel, Function0 onAction, int index, int icon, int count, Modifier modifier, String secondaryLabel, Function0 onSecondary, boolean expanded, String detail, Function1 onSelect, List items, int changed) {
        this.title = title;
        this.subtitle = subtitle;
        this.onClick = onClick;
        this.actionLabel = actionLabel;
        this.onAction = onAction;
        this.index = index;
        this.icon = icon;
        this.count = count;
        this.modifier = modifier;
        this.secondaryLabel = secondaryLabel;
        this.onSecondary = onSecondary;
        this.expanded = expanded;
        this.detail = detail;
        this.onSelect = onSelect;
        this.items = items;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composerObject, Object changedObject) {
        Composer c = (Composer) composerObject;
        // Sets bit 1 before updateChangedFlags. For example, a stored changed of 4 is passed on as
        // 5.
        int flags = ComposeUtils.updateChangedFlags(this.changed | 1);
        // Many neighbours share a type, such as title and subtitle or the four Function0
        // callbacks. Swapping two of them would still compile but would show the wrong text or
        // wire the wrong action.
        ConfigComposablesKt.ResultCard(this.title, this.subtitle, this.onClick, this.actionLabel, this.onAction, this.index, this.icon, this.count, this.modifier, this.secondaryLabel, this.onSecondary, this.expanded, this.detail, this.onSelect, this.items, c, flags);
        // Returns Unit because the Function2 contract needs a value.
        return Unit.INSTANCE;
    }
}
