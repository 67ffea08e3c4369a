/*
 * Holds the arguments of one IconMessagePanel call so that Compose can run it again. When invoked,
 * it takes the composer and raises the low bit of the saved changed flags. It then calls
 * IconMessagePanel again with the same icon, title, message, modifier, actions and defaults.
 */
package vms.remoteconfig;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import app.remoteconfig.ComposeUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Written from its caller (ConfigComposablesKt): the restart of IconMessagePanel, which composes it again with the caller's arguments when a state it read changes.
 */
public final class IconMessagePanelRestart implements Function2 {
    public final int icon;
    public final String title;
    public final String message;
    public final Modifier modifier;
    public final Function3 actions;
    public final int changed;
    public final int defaults;

    public IconMessagePanelRestart(int icon, String title, String message, Modifier modifier, Function3 actions, int changed, int defaults) {
        this.icon = icon;
        this.title = title;
        this.message = message;
        this.modifier = modifier;
        this.actions = actions;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * The second argument is ignored; the flags come only from the saved changed value.
     */
    @Override
    public Object invoke(Object composerObject, Object changedObject) {
        Composer c = (Composer) composerObject;
        // Setting bit 1 before updateChangedFlags turns a saved changed value of 6 into 7.
        int flags = ComposeUtils.updateChangedFlags(this.changed | 1);
        // The defaults mask is passed on as it was saved, so arguments left out of the first call
        // stay at their defaults.
        ConfigComposablesKt.IconMessagePanel(this.icon, this.title, this.message, this.modifier, this.actions, c, flags, this.defaults);
        return Unit.INSTANCE;
    }
}
