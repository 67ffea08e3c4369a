package app.remoteconfig;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Written from its caller (missing from the first commit): the restart lambda of PlaceComposables2.PlaceTitleRow,
 * which recomposes it with the arguments of the last call (the changed bits forced, the defaults
 * as given). The kind argument is R8's index of the merged lambda and is not read.
 */
public final class TitleRowLambda implements Function2 {
    public final String title;
    public final Function0 onClose;
    public final Modifier modifier4;
    public final int changed;

    public TitleRowLambda(String title, Function0 onClose, Modifier modifier4, int changed, int kind4) {
        this.title = title;
        this.onClose = onClose;
        this.modifier4 = modifier4;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        PlaceComposables2.PlaceTitleRow(RecomposeScopeImplKt.updateChangedFlags(changed | 1), title, (Composer) composer, onClose, modifier4);
        return Unit.INSTANCE;
    }
}
