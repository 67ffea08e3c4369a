package app.remoteconfig;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Written from its caller (missing from the first commit): the restart lambda of PlaceComposables.PlaceHeader,
 * which recomposes it with the arguments of the last call (the changed bits forced, the defaults
 * as given).
 */
public final class PlaceHeaderRestartLambda implements Function2 {
    public final String title;
    public final String category;
    public final String address;
    public final boolean addressLoading;
    public final String rating;
    public final String priceRange;
    public final Boolean openNow;
    public final boolean loading;
    public final Function0 onClose;
    public final int changed;

    public PlaceHeaderRestartLambda(String title, String category, String address, boolean addressLoading, String rating, String priceRange, Boolean openNow, boolean loading, Function0 onClose, int changed) {
        this.title = title;
        this.category = category;
        this.address = address;
        this.addressLoading = addressLoading;
        this.rating = rating;
        this.priceRange = priceRange;
        this.openNow = openNow;
        this.loading = loading;
        this.onClose = onClose;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        PlaceComposables.PlaceHeader(title, category, address, addressLoading, rating, priceRange, openNow, loading, onClose, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
