package app.remoteconfig;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Written from its caller (missing from the first commit): the restart lambda of
 * UiComponents.PulsingIcon, which recomposes it with the arguments of the last call (the changed bits
 * forced).
 */
public final class PulsingIconRestarter implements Function2 {
    public final int iconRes;
    public final int changed;
    public final AccentColor accent;
    public final boolean pulsing;

    public PulsingIconRestarter(int iconRes, int changed, AccentColor accent, boolean pulsing) {
        this.iconRes = iconRes;
        this.changed = changed;
        this.accent = accent;
        this.pulsing = pulsing;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        UiComponents.PulsingIcon(iconRes, accent, pulsing, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
