package app.remoteconfig;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Written from its caller (missing from the first commit): the restart lambda of PagerComponents.flagRing,
 * which recomposes it with the arguments of the last call (the changed bits forced, the defaults
 * as given).
 */
public final class FlagRingBlock implements Function2 {
    public final int flagResource;
    public final Modifier modifier;
    public final float size;
    public final boolean selected;
    public final int changed;

    public FlagRingBlock(int flagResource, Modifier modifier, float size, boolean selected, int changed) {
        this.flagResource = flagResource;
        this.modifier = modifier;
        this.size = size;
        this.selected = selected;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        PagerComponents.flagRing(flagResource, modifier, size, selected, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
