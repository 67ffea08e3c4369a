/*
 * Holds the twelve arguments of one item call and, when invoked with a Composer and an Integer,
 * renders that item again by passing them, the composer and fresh changed flags to
 * ItemContent.render. The Integer argument is only cast and checked for null; its value is never
 * used, and the captured changed bits are used instead.
 */
package app.remoteconfig;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Recomposition callback that renders an item again with the arguments it captured.
 */
public final class ComposeCallback implements Function2 {
    public final String title;
    public final String subtitle;
    public final boolean enabled;
    public final Function0 onClick;
    public final int startValue;
    public final int endValue;
    public final Modifier modifier;
    public final String primaryText;
    public final String secondaryText;
    public final String tertiaryText;
    /**
     * Changed bits captured from the first call; invoke ORs in bit 1 before updating them, so a
     * captured 4 becomes 5.
     */
    public final int changed;
    /**
     * Passed on to render unchanged on every recomposition.
     */
    public final int defaults;

    public ComposeCallback(String title, String subtitle, boolean enabled, Function0 onClick, int startValue, int endValue, Modifier modifier, String primaryText, String secondaryText, String tertiaryText, int changed, int defaults) {
        this.title = title;
        this.subtitle = subtitle;
        this.enabled = enabled;
        this.onClick = onClick;
        this.startValue = startValue;
        this.endValue = endValue;
        this.modifier = modifier;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.tertiaryText = tertiaryText;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Bit 1 is set so that the item is forced to run when it is recomposed again.
        int changedFlags = ChangedFlags.update(changed | 1);
        ItemContent.render(title, subtitle, this.enabled, onClick, startValue, endValue, modifier, primaryText, this.secondaryText, tertiaryText, composer, changedFlags, defaults);
        return Unit.INSTANCE;
    }
}
