/*
 * A coroutine body that redraws the one destination pin on the map overlay held in the captured
 * state at slot 9. Each run first removes any pin it finds. It then picks the first search result
 * at slot 0 with its layer at slot 1, or else the result at slot 2 with the layer at slot 3, and
 * shows it with the header colour and its category icon. With no result it shows the place at slot
 * 4, using the style pair at slot 5 and the colour at slot 6 when present. With neither, it clears
 * the current position. create copies the same captured array into each new instance.
 */
package vms.remoteconfig;

import android.content.Context;
import android.location.Location;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.material3.BottomSheetScaffoldState;
import androidx.compose.material3.DrawerState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.animation.core.FiniteAnimationSpec;
import androidx.lifecycle.LifecycleOwner;
import app.remoteconfig.MainMapUiState;
import com.lanvenor.nenativemap.MapView;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;


/**
 * Lost lambda of vms MainMapScreen: the POI and place marker effect. It shows the selected place's
 * marker (RouteMapOverlay.showDestination, a labelled pin in the header colour): the search result
 * selected on the narrow POI list, else the result that the open place matches, else the open place
 * itself in its category's colour and icon. With nothing selected it takes the previous pin away.
 */
public final class PoiMarkerLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    /** The captured values, in the order the caller passes them. */
    public final Object[] a;
    public final int kind;

    /**
     * Slots 0 to 9 keep the constructor's order, and invokeSuspend reads them by index, so
     * reordering the parameters breaks its casts.
     */
    public PoiMarkerLambda(com.belrarix.search.VMSearchData p0, app.remoteconfig.RootLayer p1, com.belrarix.search.VMSearchData p2, app.remoteconfig.RootLayer p3, app.remoteconfig.LocationDetails p4, app.remoteconfig.ValuePair p5, Integer p6, boolean p7, int p8, MutableState p9, Continuation completion) {
        super(2, completion);
        this.a = new Object[]{p0, p1, p2, p3, p4, p5, p6, p7, p8, p9};
        this.kind = 0;
    }

    /**
     * Used only by create: the new instance shares the same captured array and kind but gets a new
     * completion.
     */
    private PoiMarkerLambda(Object[] a, int kind, Continuation completion) {
        super(2, completion);
        this.a = a;
        this.kind = kind;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new PoiMarkerLambda(this.a, this.kind, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // Builds a fresh instance for this completion and runs its body at once with Unit; the
        // body has no suspension point, so one call finishes it.
        return ((PoiMarkerLambda) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the coroutine was resumed with a failure result.
        ResultKt.throwOnFailure(result);
        app.remoteconfig.RouteMapOverlay map = (app.remoteconfig.RouteMapOverlay) ((MutableState) a[9]).getValue();
        // With no overlay yet there is nothing to remove or draw, so the run ends here.
        if (map == null) {
            return Unit.INSTANCE;
        }
        // The field is nulled after removal, so a later run does not try to remove the same marker
        // again.
        if (map.destinationMarker != null) {
            map.removeMarker(map.destinationMarker);
            map.destinationMarker = null;
        }
        // The result and its layer come from the same pair. For example, if slot 0 is null, the
        // run uses the result at slot 2 with the layer at slot 3, so the icon matches the result
        // shown.
        com.belrarix.search.VMSearchData shown = a[0] != null ? (com.belrarix.search.VMSearchData) a[0]
                : (com.belrarix.search.VMSearchData) a[2];
        app.remoteconfig.RootLayer shownLayer = (app.remoteconfig.RootLayer) (a[0] != null ? a[1] : a[3]);
        boolean dark = (Boolean) a[7];
        int headerColor = (Integer) a[8];
        if (shown != null) {
            // With no layer, or a layer without a category id, categoryIcon gets -1001.
            Integer category = shownLayer != null ? shownLayer.categoryId : null;
            int icon = app.remoteconfig.SearchResultsUi.categoryIcon(category != null ? category : -1001);
            com.belrarix.search.LngLat at = shown.getLngLat();
            // Converts the search library's coordinates into the map library's LngLat, longitude
            // first; a null name becomes an empty label.
            map.showDestination(new com.lanvenor.nenativemap.LngLat(at.longitude, at.latitude), shown.getName() != null ? shown.getName() : "",
                    headerColor, icon, dark, false);
        } else if (a[4] != null) {
            app.remoteconfig.LocationDetails place = (app.remoteconfig.LocationDetails) a[4];
            app.remoteconfig.ValuePair style = (app.remoteconfig.ValuePair) a[5];
            // The style pair's first value is the icon when a pair is given, else the place's
            // transport icon; a colour at slot 6 replaces the header colour.
            int icon = style != null ? ((Number) style.first).intValue() : place.transportIconResId;
            int color = a[6] != null ? (Integer) a[6] : headerColor;
            map.showDestination(place.placeLngLat, place.placeName != null ? place.placeName : "", color, icon, dark, false);
        } else {
            // Neither a result nor a place: the generation counter is advanced and then the
            // current position is cleared.
            map.destinationGeneration++;
            map.setCurrentPosition(null);
        }
        return Unit.INSTANCE;
    }
}
