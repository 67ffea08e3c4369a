/*
 * Restart lambda that re-runs LanguagePicker.localizedContent with the list, callbacks, flags and
 * changed bits captured when it was built.
 */
package app.remoteconfig;

import androidx.compose.runtime.Composer;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ContentLambda16 implements Function2 {
    public final List items;
    public final Function1 onSelect;
    public final Function0 onDismiss;
    public final boolean enabled;
    public final boolean expanded;
    public final Function0 onDone;
    public final int changedFlags;

    public ContentLambda16(List list, Function1 function1, Function0 function0, boolean z, boolean z2, Function0 function02, int i) {
        this.items = list;
        this.onSelect = function1;
        this.onDismiss = function0;
        this.enabled = z;
        this.expanded = z2;
        this.onDone = function02;
        this.changedFlags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Only the Composer is used. The Integer argument is null-checked through getClass, and
        // its value is never read.
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // ORs bit 0 into the captured changed flags and passes the result through
        // ComposeUtils.updateChangedFlags. Every other argument is the same object captured at
        // construction.
        LanguagePicker.localizedContent(this.items, this.onSelect, this.onDismiss, this.enabled, this.expanded, this.onDone, composer, ComposeUtils.updateChangedFlags(this.changedFlags | 1));
        return Unit.INSTANCE;
    }
}
