/*
 * Two-argument callback that redraws a spaced logo composable with a captured mode, modifier,
 * layout, spacing and flags, using the Composer it receives.
 */
package app.remoteconfig;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;

public final class BlockInvoker implements Action2 {
    public final int mode;
    public final Modifier modifier;
    public final FlowLayout layout;
    public final float spacing;
    public final int changed;
    public final int defaults;

    public BlockInvoker(int mode, Modifier modifier, FlowLayout layout, float spacing, int changed, int defaults) {
        this.mode = mode;
        this.modifier = modifier;
        this.layout = layout;
        this.spacing = spacing;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The second argument must be an Integer because it is unboxed. The draw call uses the
        // stored changed flags with the lowest bit set, after they pass through
        // updateChangedFlags.
        int changedFlags = ComposeUtils.updateChangedFlags(this.changed | 1);
        RemoteConfigComposables2.drawSpacedLogo(this.mode, this.modifier, this.layout, this.spacing, composer,
                changedFlags, this.defaults);
        return Unit.INSTANCE;
    }
}
