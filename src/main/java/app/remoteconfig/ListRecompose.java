package app.remoteconfig;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import java.util.ArrayList;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Written from its caller (missing from the first commit): the restart lambda of RemoteConfigComposablesKt.ItemList,
 * which recomposes it with the arguments of the last call (the changed bits forced, the defaults
 * as given). The kind argument is R8's index of the merged lambda and is not read.
 */
public final class ListRecompose implements Function2 {
    public final ArrayList chips;
    public final Function1 onChipClick;
    public final Modifier modifier;
    public final PaddingValues contentPadding;
    public final int changed;

    public ListRecompose(ArrayList chips, Function1 onChipClick, Modifier modifier, PaddingValues contentPadding, int changed, int kind5) {
        this.chips = chips;
        this.onChipClick = onChipClick;
        this.modifier = modifier;
        this.contentPadding = contentPadding;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        RemoteConfigComposablesKt.ItemList(chips, onChipClick, modifier, contentPadding, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
