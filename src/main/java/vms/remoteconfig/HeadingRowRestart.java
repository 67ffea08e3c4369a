package vms.remoteconfig;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import app.remoteconfig.ComposeUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Written from its caller (ConfigComposablesKt): the restart of HeadingRow, which composes it again with the caller's arguments when a state it read changes.
 */
public final class HeadingRowRestart implements Function2 {
    public final String text;
    public final Function0 onClick;
    public final Modifier modifier;
    public final int changed;

    public HeadingRowRestart(String text, Function0 onClick, Modifier modifier, int changed) {
        this.text = text;
        this.onClick = onClick;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composerObject, Object changedObject) {
        Composer c = (Composer) composerObject;
        int flags = ComposeUtils.updateChangedFlags(this.changed | 1);
        ConfigComposablesKt.HeadingRow(flags, this.text, c, this.onClick, this.modifier);
        return Unit.INSTANCE;
    }
}
