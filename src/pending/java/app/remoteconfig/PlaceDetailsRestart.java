package app.remoteconfig;

import android.content.Context;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import com.belrarix.search.VMSearchData;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Written from its caller (missing from the first commit): the restart lambda of SearchResultsUi.showPlaceDetails,
 * which recomposes it with the arguments of the last call (the changed bits forced, the defaults
 * as given).
 */
public final class PlaceDetailsRestart implements Function2 {
    public final Context context;
    public final VMSearchData data;
    public final int index;
    public final int itemCount;
    public final Action2 onAction;
    public final Modifier modifier;
    public final AbstractMarker2 marker;
    public final int changedFlags;

    public PlaceDetailsRestart(Context context, VMSearchData data, int index, int itemCount, Action2 onAction, Modifier modifier, AbstractMarker2 marker, int changedFlags) {
        this.context = context;
        this.data = data;
        this.index = index;
        this.itemCount = itemCount;
        this.onAction = onAction;
        this.modifier = modifier;
        this.marker = marker;
        this.changedFlags = changedFlags;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        SearchResultsUi.showPlaceDetails(context, data, index, itemCount, onAction, modifier, marker, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
        return Unit.INSTANCE;
    }
}
