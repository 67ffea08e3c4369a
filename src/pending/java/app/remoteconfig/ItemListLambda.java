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
 * Written from its caller (missing from the first commit): the restart lambda of RemoteConfigUiKt.ItemListPanel,
 * which recomposes it with the arguments of the last call (the changed bits forced, the defaults
 * as given).
 */
public final class ItemListLambda implements Function2 {
    public final ArrayList list;
    public final int index;
    public final Function1 onSelect;
    public final Modifier modifier;
    public final PaddingValues itemTheme;
    public final int changed;
    public final int defaults;

    public ItemListLambda(ArrayList list, int index, Function1 onSelect, Modifier modifier, PaddingValues itemTheme, int changed, int defaults) {
        this.list = list;
        this.index = index;
        this.onSelect = onSelect;
        this.modifier = modifier;
        this.itemTheme = itemTheme;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        RemoteConfigUiKt.ItemListPanel(list, index, onSelect, modifier, itemTheme, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
