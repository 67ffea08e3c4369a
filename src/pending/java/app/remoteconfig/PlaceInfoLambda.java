package app.remoteconfig;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Written from its caller (missing from the first commit): the restart lambda of PlaceComposables2.PlaceInfoRows,
 * which recomposes it with the arguments of the last call (the changed bits forced, the defaults
 * as given).
 */
public final class PlaceInfoLambda implements Function2 {
    public final String title;
    public final String address;
    public final String category;
    public final String secondaryText;
    public final String tertiaryText;
    public final boolean isSaved;
    public final Function0 onEdit;
    public final int changed;

    public PlaceInfoLambda(String title, String address, String category, String secondaryText, String tertiaryText, boolean isSaved, Function0 onEdit, int changed) {
        this.title = title;
        this.address = address;
        this.category = category;
        this.secondaryText = secondaryText;
        this.tertiaryText = tertiaryText;
        this.isSaved = isSaved;
        this.onEdit = onEdit;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        PlaceComposables2.PlaceInfoRows(title, address, category, secondaryText, tertiaryText, isSaved, onEdit, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
