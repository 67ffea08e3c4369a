/*
 * Recomposition restart for ChipButton: it holds the seven arguments of one ChipButton call and,
 * when Compose invokes it with a Composer, calls ConfigComposablesKt.ChipButton again with those
 * same arguments.
 */
package vms.remoteconfig;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import app.remoteconfig.ComposeUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Written from its caller (ConfigComposablesKt): the restart of ChipButton, which composes it again with the caller's arguments when a state it read changes.
 */
public final class ChipButtonRestart implements Function2 {
    public final int icon;
    public final int defaultMask;
    public final int changed;
    public final String label;
    public final Function0 onClick;
    public final Modifier modifier;
    public final boolean selected;

    public ChipButtonRestart(int icon, int defaultMask, int changed, String label, Function0 onClick, Modifier modifier, boolean selected) {
        this.icon = icon;
        this.defaultMask = defaultMask;
        this.changed = changed;
        this.label = label;
        this.onClick = onClick;
        this.modifier = modifier;
        this.selected = selected;
    }

    @Override
    public Object invoke(Object composerObject, Object changedObject) {
        Composer c = (Composer) composerObject;
        // Sets the lowest bit of the caller's changed flags, which under Compose's changed-flag
        // layout forces the restarted body to run, then passes them through updateChangedFlags;
        // the second argument of invoke is not read.
        int flags = ComposeUtils.updateChangedFlags(this.changed | 1);
        ConfigComposablesKt.ChipButton(this.icon, this.defaultMask, flags, this.label, c, this.onClick, this.modifier, this.selected);
        return Unit.INSTANCE;
    }
}
