package app.remoteconfig;

import kotlin.jvm.functions.Function0;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Written from its caller (missing from the first commit): the restart lambda of
 * SearchSheetKt.CurrentLocationRow, which recomposes it with the arguments of the last call (the changed bits
 * forced).
 */
public final class CurrentLocationRowRestart implements Function2 {
    public final MainMapCommonUiState mapUiState;
    public final Function0 onChooseOnMap;
    public final Function1 onEvent;
    public final Modifier modifier;
    public final int changed;
    /** R8's index of this body in its merged restart class (only this one is known). */
    public final int kind;

    public CurrentLocationRowRestart(MainMapCommonUiState mapUiState, Function0 onChooseOnMap, Function1 onEvent, Modifier modifier, int changed, int kind) {
        this.mapUiState = mapUiState;
        this.onChooseOnMap = onChooseOnMap;
        this.onEvent = onEvent;
        this.modifier = modifier;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        SearchSheetKt.CurrentLocationRow(mapUiState, onChooseOnMap, onEvent, modifier, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
