package app.remoteconfig;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Written from its caller (missing from the first commit): the restart lambda of RemoteConfigUiKt.ModeSwitcher,
 * which recomposes it with the arguments of the last call (the changed bits forced, the defaults
 * as given). The kind argument is R8's index of the merged lambda and is not read.
 */
public final class IndexedArgsLambda implements Function2 {
    public final int changed;
    public final ModeData modeData;
    public final Function0 onSelect;
    public final boolean selected;

    public IndexedArgsLambda(int changed, int kind1, ModeData modeData, Function0 onSelect, boolean selected) {
        this.changed = changed;
        this.modeData = modeData;
        this.onSelect = onSelect;
        this.selected = selected;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        RemoteConfigUiKt.ModeSwitcher(modeData, selected, onSelect, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
