/*
 * Replays one call to ComposeScreens.AdOptionsDialog from captured arguments when invoked with a
 * Composer and a boxed Integer, so the dialog can be called again with the same title, state,
 * enabled flag, texts and callback. The constructor stores everything and invoke only reads
 * fields, so one instance can be invoked repeatedly.
 */
package app.remoteconfig;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposableForwarder implements Function2 {
    /**
     * The changed flags are passed back with bit 0 set, which forces the dialog to recompose on
     * re-entry.
     */
    public final int $$changed;
    public final int index;
    public final String title;
    public final UiState config;
    public final boolean enabled;
    public final String subtitle;
    public final String hint;
    public final Function1 modifier;

    /**
     * Note the parameter order: i becomes the changed flags and i2 the switch index, so swapping
     * them would alter both the dispatch and the flags passed on.
     */
    public ComposableForwarder(String str, UiState bVar, boolean z, String str2, String str3, Function1 gVar, int i, int i2) {
        this.index = i2;
        this.title = str;
        this.config = bVar;
        this.enabled = z;
        this.subtitle = str2;
        this.hint = str3;
        this.modifier = gVar;
        this.$$changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.index;
        Unit unit = Unit.INSTANCE;
        int i2 = this.$$changed | 1;
        switch (i) {
            // Both indices make the same call with identical arguments.
            case 0:
                ((Integer) obj2).getClass();
                // The first argument must be a Composer or the cast throws ClassCastException; the
                // Integer argument above is only cast and checked for null by getClass, then
                // ignored.
                ComposeScreens.AdOptionsDialog(this.title, this.config, this.enabled, this.subtitle, this.hint, this.modifier, (Composer) obj, ComposeUtils.changedFlags(i2));
                return unit;
            default:
                ((Integer) obj2).getClass();
                ComposeScreens.AdOptionsDialog(this.title, this.config, this.enabled, this.subtitle, this.hint, this.modifier, (Composer) obj, ComposeUtils.changedFlags(i2));
                return unit;
        }
    }
}
