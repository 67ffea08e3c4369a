package vms.remoteconfig;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import app.remoteconfig.ComposeUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Written from its callers (ConfigComposablesKt): the restart of OutlinedTextButton (click first) and of CompactChip (label first), which composes the button again with the caller's arguments when a state it read changes.
 */
public final class ButtonRestart implements Function2 {
    public final Function0 onClick;
    public final String label;
    public final Modifier modifier;
    public final int changed;
    public final boolean chip;

    public ButtonRestart(Function0 onClick, String label, Modifier modifier, int changed) {
        this.onClick = onClick;
        this.label = label;
        this.modifier = modifier;
        this.changed = changed;
        this.chip = false;
    }

    public ButtonRestart(String label, Function0 onClick, Modifier modifier, int changed) {
        this.onClick = onClick;
        this.label = label;
        this.modifier = modifier;
        this.changed = changed;
        this.chip = true;
    }

    @Override
    public Object invoke(Object composerObject, Object changedObject) {
        Composer c = (Composer) composerObject;
        int flags = ComposeUtils.updateChangedFlags(this.changed | 1);
        if (this.chip) {
            ConfigComposablesKt.CompactChip(flags, this.label, c, this.onClick, this.modifier);
        } else {
            ConfigComposablesKt.OutlinedTextButton(flags, this.label, c, this.onClick, this.modifier);
        }
        return Unit.INSTANCE;
    }
}
