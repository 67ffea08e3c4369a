/*
 * Holds the arguments of one StyledActionButton call. When invoked with a Composer, it calls
 * StyledActionButton again with those same arguments and flags derived from the stored changed
 * bits.
 */
package vms.remoteconfig;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import app.remoteconfig.ButtonStyle;
import app.remoteconfig.ComposeUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Written from its caller (ConfigComposablesKt): the restart of StyledActionButton, which composes it again with the caller's arguments when a state it read changes.
 */
public final class StyledActionButtonRestart implements Function2 {
    public final int icon;
    public final String label;
    public final Function0 onClick;
    public final Modifier modifier;
    public final ButtonStyle style;
    public final Color tint;
    /**
     * The caller's changed bits for this call. They are adjusted in invoke before being reused.
     */
    public final int changed;
    /**
     * Passed through untouched as the defaults mask, so the default choices stay as they were in
     * the caller's call.
     */
    public final int defaults;

    public StyledActionButtonRestart(int icon, String label, Function0 onClick, Modifier modifier, ButtonStyle style, Color tint, int changed, int defaults) {
        this.icon = icon;
        this.label = label;
        this.onClick = onClick;
        this.modifier = modifier;
        this.style = style;
        this.tint = tint;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composerObject, Object changedObject) {
        Composer c = (Composer) composerObject;
        // Sets bit 0 before the update. For example, a stored 4 becomes 5 and is then passed
        // through updateChangedFlags. The second invoke argument is ignored; only the stored bits
        // count.
        int flags = ComposeUtils.updateChangedFlags(this.changed | 1);
        // Argument order must match StyledActionButton's parameters, with the composer placed
        // between tint and the flags.
        ConfigComposablesKt.StyledActionButton(this.icon, this.label, this.onClick, this.modifier, this.style, this.tint, c, flags, this.defaults);
        return Unit.INSTANCE;
    }
}
