package app.remoteconfig;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Written from its caller (missing from the first commit): the restart lambda of PlaceComposables.PlaceTabRow,
 * which recomposes it with the arguments of the last call (the changed bits forced, the defaults
 * as given).
 */
public final class TabRowRestartLambda implements Function2 {
    public final Modifier modifier;
    public final List tabs;
    public final int selectedIndex;
    public final Function1 onTabSelected;
    public final int changed;

    public TabRowRestartLambda(Modifier modifier, List tabs, int selectedIndex, Function1 onTabSelected, int changed) {
        this.modifier = modifier;
        this.tabs = tabs;
        this.selectedIndex = selectedIndex;
        this.onTabSelected = onTabSelected;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        PlaceComposables.PlaceTabRow(modifier, tabs, selectedIndex, onTabSelected, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
