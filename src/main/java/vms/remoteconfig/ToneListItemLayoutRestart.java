/*
 * Saves one ToneListItemLayout call, including its headline slot, and calls it again on invoke. It
 * sets bit 0 of the saved changed flags and passes the defaults mask as it was given.
 */
package vms.remoteconfig;

import app.remoteconfig.AccentColor;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import app.remoteconfig.ComposeUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Written from its caller (ConfigComposablesKt): the restart of ToneListItemLayout, which composes it again with the caller's arguments when a state it read changes.
 */
public final class ToneListItemLayoutRestart implements Function2 {
    public final int icon;
    public final AccentColor tone;
    /**
     * index and count are passed back unchanged, so the layout sees the same position in its list
     * as in the first call.
     */
    public final int index;
    public final int count;
    public final Modifier modifier;
    public final String supportingText;
    /**
     * The same headline lambda object is reused on each replay.
     */
    public final ComposableLambda headline;
    public final int changed;
    public final int defaults;

    public ToneListItemLayoutRestart(int icon, AccentColor tone, int index, int count, Modifier modifier, String supportingText, ComposableLambda headline, int changed, int defaults) {
        this.icon = icon;
        this.tone = tone;
        this.index = index;
        this.count = count;
        this.modifier = modifier;
        this.supportingText = supportingText;
        this.headline = headline;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composerObject, Object changedObject) {
        Composer c = (Composer) composerObject;
        // For example, saved flags 6 become 7 before updateChangedFlags. The invoke's second
        // argument plays no part.
        int flags = ComposeUtils.updateChangedFlags(this.changed | 1);
        // The composer comes after headline and before flags and defaults, matching
        // ToneListItemLayout's parameter order.
        ConfigComposablesKt.ToneListItemLayout(this.icon, this.tone, this.index, this.count, this.modifier, this.supportingText, this.headline, c, flags, this.defaults);
        return Unit.INSTANCE;
    }
}
