/*
 * Holds the ten arguments of one titleListItem call and its change bitmask; when invoked with a
 * Composer it calls titleListItem again with exactly those values. Fields are set only in the
 * constructor, so each instance replays the same call, and invoke ignores its second argument and
 * returns Unit.
 */
package app.remoteconfig;

import androidx.compose.material3.ListItemShapes;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Written from its caller (missing from the first commit): the restart lambda of RemoteConfigComposables.titleListItem,
 * which recomposes it with the arguments of the last call (the changed bits forced, the defaults
 * as given).
 */
public final class ListItemRestart implements Function2 {
    public final String title;
    public final Function1 onClick;
    public final Function0 trailingContent;
    public final Function0 leadingContent;
    public final Modifier modifier;
    public final String subtitle;
    public final Function0 secondaryAction;
    public final Function1 secondaryCallback;
    public final ListItemShapes shape;
    public final long containerColor;
    /**
     * Change bitmask of the stored call; invoke ORs in bit 0 only when passing it on, so the
     * stored value itself never changes.
     */
    public final int changed;

    public ListItemRestart(String title, Function1 onClick, Function0 trailingContent, Function0 leadingContent, Modifier modifier, String subtitle, Function0 secondaryAction, Function1 secondaryCallback, ListItemShapes shape, long containerColor, int changed) {
        this.title = title;
        this.onClick = onClick;
        this.trailingContent = trailingContent;
        this.leadingContent = leadingContent;
        this.modifier = modifier;
        this.subtitle = subtitle;
        this.secondaryAction = secondaryAction;
        this.secondaryCallback = secondaryCallback;
        this.shape = shape;
        this.containerColor = containerColor;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // Arguments are passed by position in titleListItem's own order, so swapping
        // trailingContent and leadingContent would still compile but swap the content. With
        // changed 6, updateChangedFlags receives 7.
        RemoteConfigComposables.titleListItem(title, onClick, trailingContent, leadingContent, modifier, subtitle, secondaryAction, secondaryCallback, shape, containerColor, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
