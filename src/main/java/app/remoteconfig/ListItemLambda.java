/*
 * Function object that captures every argument of LanguagePicker.languageSelection except the
 * Composer and the flags. When invoked with a Composer and an Integer, it calls that method with
 * those captured values and returns Unit. The call is the same whichever caseIndex was given.
 */
package app.remoteconfig;

import androidx.compose.runtime.Composer;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ListItemLambda implements Function2 {
    public final int caseIndex;
    public final List items;
    public final String title;
    public final Function1 onClick;
    public final String subtitle;
    public final Function1 onDismiss;
    public final Function1 onConfirm;
    public final Function0 icon;
    public final boolean isEnabled;
    public final boolean isVisible;
    public final Function0 trailing;

    public ListItemLambda(List items, String title, Function1 onClick, String subtitle, Function1 onDismiss,
                          Function1 onConfirm, Function0 icon, boolean isEnabled, boolean isVisible, Function0 trailing, int changed, int i) {
        // caseIndex comes from the last constructor argument; the changed argument before it is
        // not stored.
        this.caseIndex = i;
        this.items = items;
        this.title = title;
        this.onClick = onClick;
        this.subtitle = subtitle;
        this.onDismiss = onDismiss;
        this.onConfirm = onConfirm;
        this.icon = icon;
        this.isEnabled = isEnabled;
        this.isVisible = isVisible;
        this.trailing = trailing;
    }


    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Both branches make the same call, so caseIndex does not change what is rendered.
        switch (this.caseIndex) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // The flags are computed from the constant 1, not from the incoming Integer, so
                // every call passes the same mask.
                int flags = ComposeUtils.updateChangedFlags(1);
                LanguagePicker.languageSelection(this.items, this.title, this.onClick, this.subtitle, this.onDismiss, this.onConfirm, this.icon, this.isEnabled, this.isVisible, this.trailing, composer, flags);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                int flags2 = ComposeUtils.updateChangedFlags(1);
                LanguagePicker.languageSelection(this.items, this.title, this.onClick, this.subtitle, this.onDismiss, this.onConfirm, this.icon, this.isEnabled, this.isVisible, this.trailing, composer2, flags2);
                return Unit.INSTANCE;
        }

    }
}
