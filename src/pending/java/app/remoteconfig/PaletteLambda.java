package app.remoteconfig;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Written from its caller (missing from the first commit): the restart lambda of RemoteConfigUiKt2.colorPaletteCard,
 * which recomposes it with the arguments of the last call (the changed bits forced, the defaults
 * as given).
 */
public final class PaletteLambda implements Function2 {
    public final int selectedIndex;
    public final Function1 onSelect;
    public final int changed;

    public PaletteLambda(int selectedIndex, Function1 onSelect, int changed) {
        this.selectedIndex = selectedIndex;
        this.onSelect = onSelect;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        RemoteConfigUiKt2.colorPaletteCard(selectedIndex, RecomposeScopeImplKt.updateChangedFlags(changed | 1), (Composer) composer, onSelect);
        return Unit.INSTANCE;
    }
}
