/*
 * Holds the arguments of one ColorStandards.render call and replays them when invoked with a
 * Composer, so the same content can be rendered again later with the captured state and flags.
 */
package app.remoteconfig;

import androidx.compose.ui.graphics.Shape;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Composable slot that re-invokes rendering with the captured arguments.
 */
public final class ContentSlot
    extends BaseFunction
    implements Function2 {
    public final boolean enabled;
    public final Modifier modifier;
    public final String label;
    public final Function2 contentPadding;
    public final Typography typography;
    public final Shape shape;
    public final int defaultFlags;
    public final int changedFlags;

    /**
     * Arguments arrive in a different order from the fields: the shape comes third, and n is
     * stored as changedFlags.
     */
    public ContentSlot(final boolean bl, final Modifier modifier, final Shape shape, final Typography typography, final String s, final Function2 composableContent2, final int n, final int defaultFlags) {
        // Passes 2, matching the two arguments invoke takes.
        super(2);
        this.enabled = bl;
        this.modifier = modifier;
        this.shape = shape;
        this.typography = typography;
        this.label = s;
        this.contentPadding = composableContent2;
        this.changedFlags = n;
        this.defaultFlags = defaultFlags;
    }

    public final Object invoke(final Object o, final Object o2) {
        // The first argument must be a Composer. The second is read as a number but its value is
        // not used.
        final Composer composer = (Composer) o;
        ((Number) o2).intValue();
        // Bit 1 is forced into the changed flags so the call recomposes with the captured
        // parameters.
        ColorStandards.render(enabled, modifier, shape, typography, label, contentPadding, composer, ComposeUtils.updateChangedFlags(this.changedFlags | 0x1), defaultFlags);
        return Unit.INSTANCE;
    }
}
