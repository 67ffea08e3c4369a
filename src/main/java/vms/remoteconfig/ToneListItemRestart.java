/*
 * Replays one ToneListItem call with its saved arguments and updated changed flags. The
 * constructor order differs from the call order, so both must stay in step with ToneListItem's
 * signature.
 */
package vms.remoteconfig;

import app.remoteconfig.AccentColor;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import app.remoteconfig.ComposeUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Written from its caller (ConfigComposablesKt): the restart of ToneListItem, which composes it again with the caller's arguments when a state it read changes.
 */
public final class ToneListItemRestart implements Function2 {
    public final int icon;
    public final int index;
    public final int count;
    /**
     * The caller's changed bits arrive as the fourth constructor argument. There is no defaults
     * mask for this item.
     */
    public final int changed;
    public final String title;
    public final String supportingText;
    public final Modifier modifier;
    public final AccentColor tone;

    /**
     * The parameters come in a different order from ToneListItem's own call below, so a caller
     * must pass them in this order, not the call's.
     */
    public ToneListItemRestart(int icon, int index, int count, int changed, String title, String supportingText, Modifier modifier, AccentColor tone) {
        this.icon = icon;
        this.index = index;
        this.count = count;
        this.changed = changed;
        this.title = title;
        this.supportingText = supportingText;
        this.modifier = modifier;
        this.tone = tone;
    }

    @Override
    public Object invoke(Object composerObject, Object changedObject) {
        Composer c = (Composer) composerObject;
        int flags = ComposeUtils.updateChangedFlags(this.changed | 1);
        // The flags go fourth, right after count, and the composer goes between supportingText and
        // modifier, matching ToneListItem's parameter order. Bit 0 is set first, so 0 becomes 1.
        ConfigComposablesKt.ToneListItem(this.icon, this.index, this.count, flags, this.title, this.supportingText, c, this.modifier, this.tone);
        return Unit.INSTANCE;
    }
}
