package vms.remoteconfig;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import app.remoteconfig.ComposeUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Written from its callers (ConfigComposablesKt): the restart of InfoNote, and with kind 6 of WarningNote, which composes the note again with the caller's arguments when a state it read changes.
 */
public final class NoteRestart implements Function2 {
    public final String text;
    public final Modifier modifier;
    public final int changed;
    public final int kind;

    public NoteRestart(String text, Modifier modifier, int changed) {
        this(text, modifier, changed, 0);
    }

    public NoteRestart(String text, Modifier modifier, int changed, int kind) {
        this.text = text;
        this.modifier = modifier;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composerObject, Object changedObject) {
        Composer c = (Composer) composerObject;
        int flags = ComposeUtils.updateChangedFlags(this.changed | 1);
        if (this.kind == 6) {
            ConfigComposablesKt.WarningNote(this.text, this.modifier, c, flags);
        } else {
            ConfigComposablesKt.InfoNote(this.text, this.modifier, c, flags);
        }
        return Unit.INSTANCE;
    }
}
