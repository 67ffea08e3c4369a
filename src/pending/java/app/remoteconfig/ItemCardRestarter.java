/*
 * Captures every argument of one ItemCard call in final fields, so invoke can call ItemCard again
 * with the same values and the caller's changed mask.
 */
package app.remoteconfig;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Written from its caller (missing from the first commit): the restart lambda of
 * UiComponents.ItemCard, which recomposes it with the arguments of the last call (the changed bits
 * forced).
 */
public final class ItemCardRestarter implements Function2 {
    public final Function2 icon;
    public final String title;
    public final String message;
    public final Modifier modifier;
    public final boolean highlighted;
    public final Function2 primaryAction;
    public final Function2 secondaryAction;
    public final ComposableContent content;
    /**
     * Bit mask from the original call; invoke sets its lowest bit before passing it through
     * updateChangedFlags, so a saved 0 goes in as 1.
     */
    public final int changed;

    /**
     * Stores each argument as given, with no null checks.
     */
    public ItemCardRestarter(Function2 icon, String title, String message, Modifier modifier, boolean highlighted, Function2 primaryAction, Function2 secondaryAction, ComposableContent content, int changed) {
        this.icon = icon;
        this.title = title;
        this.message = message;
        this.modifier = modifier;
        this.highlighted = highlighted;
        this.primaryAction = primaryAction;
        this.secondaryAction = secondaryAction;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // Only the first argument is used, and it must be a Composer or the cast throws
        // ClassCastException; the result is always Unit.
        UiComponents.ItemCard(icon, title, message, modifier, highlighted, primaryAction, secondaryAction, content, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
