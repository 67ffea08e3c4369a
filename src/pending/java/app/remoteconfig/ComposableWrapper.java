/*
 * Holds the arguments of one InfoRow call and, when invoked with a Composer, calls InfoRow again
 * with those same values, so the row can be redrawn later without its caller.
 */
package app.remoteconfig;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableWrapper implements Function2 {
    /**
     * The caller's change flags, kept as given; invoke adds bit 1 before passing them on.
     */
    public final int $$changed;
    public final int $slotId;
    public final AccentColor config;
    public final String subtitle;
    public final int swipe;
    public final String title;
    public final int trigger;

    public ComposableWrapper(int i, AccentColor config, String str, String str2, int i2, int i3, int i4) {
        this.$slotId = i;
        this.config = config;
        this.title = str;
        this.subtitle = str2;
        this.trigger = i2;
        this.swipe = i3;
        this.$$changed = i4;
    }

    @Override
    public final Object invoke(Object obj, Object param) {
        Composer composer = (Composer) obj;
        ((Integer) param).getClass();
        // Setting bit 1 forces recomposition of the row when this restart lambda replays.
        int updateChangedFlags = ComposeUtils.updateChangedFlags(this.$$changed | 1);
        PlaceComposables.InfoRow(this.$slotId, this.config, this.title, this.subtitle, this.trigger, this.swipe, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
