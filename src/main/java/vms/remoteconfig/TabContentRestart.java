/*
 * Keeps one TabContent call's arguments and replays them on invoke, with updated changed flags and
 * the original defaults mask.
 */
package vms.remoteconfig;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import app.remoteconfig.ComposeUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Written from its caller (ConfigComposablesKt): the restart of TabContent, which composes it again with the caller's arguments when a state it read changes.
 */
public final class TabContentRestart implements Function2 {
    public final boolean active;
    public final String text;
    public final Modifier modifier;
    public final TextStyle style;
    public final int changed;
    public final int defaults;

    public TabContentRestart(boolean active, String text, Modifier modifier, TextStyle style, int changed, int defaults) {
        this.active = active;
        this.text = text;
        this.modifier = modifier;
        this.style = style;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composerObject, Object changedObject) {
        Composer c = (Composer) composerObject;
        // Bit 0 is set on the stored flags before the update, for example 2 becomes 3. The
        // invoke's own changed argument is never read.
        int flags = ComposeUtils.updateChangedFlags(this.changed | 1);
        // The composer goes after style and before flags and defaults, matching TabContent's
        // parameter order.
        ConfigComposablesKt.TabContent(this.active, this.text, this.modifier, this.style, c, flags, this.defaults);
        return Unit.INSTANCE;
    }
}
