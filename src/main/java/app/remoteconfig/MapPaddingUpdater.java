/*
 * Coroutine body that works out a map padding from the map view's height, the header's height and
 * a margin scaled by density, then stores it in an int state and applies it to the overlay held in
 * a UI state. It acts only when top padding is requested, navigation is off and the header height
 * is not NaN; otherwise nothing changes. invoke runs each call on a fresh copy made by create.
 */
package app.remoteconfig;

import android.view.View;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.unit.Density;
import com.lanvenor.nenativemap.MapView;
import vms.remoteconfig.PanelState;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;

public final class MapPaddingUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PanelState headerState;
    public final Density density;
    public final MutableIntState paddingState;
    public final MutableState uiStateFlow;
    public final MapView mapView;
    public final boolean isLandscape;
    public final boolean isNavigating;
    public final boolean useTopPadding;

    public MapPaddingUpdater(boolean useTopPadding, boolean isNavigating, PanelState headerState, boolean isLandscape, Density density, MapView mapView, MutableIntState paddingState, MutableState uiStateFlow, Continuation continuation) {
        super(2, continuation);
        this.useTopPadding = useTopPadding;
        this.isNavigating = isNavigating;
        this.headerState = headerState;
        this.isLandscape = isLandscape;
        this.density = density;
        this.mapView = mapView;
        this.paddingState = paddingState;
        this.uiStateFlow = uiStateFlow;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // Copies every captured value into a new instance bound to the given continuation; the
        // value argument is ignored.
        return new MapPaddingUpdater(this.useTopPadding, this.isNavigating, this.headerState, this.isLandscape, this.density, this.mapView, this.paddingState, this.uiStateFlow, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // The body has no suspension point, so it finishes here, and Unit is returned whatever
        // invokeSuspend gives back.
        MapPaddingUpdater mapPaddingUpdater = (MapPaddingUpdater) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        mapPaddingUpdater.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        if (this.useTopPadding && !this.isNavigating) {
            PanelState headerState = this.headerState;
            float headerHeight = headerState.getHeaderHeight();
            if (!Float.isNaN(headerHeight)) {
                // The margin is 88 dp in landscape and 8 dp in portrait, turned into pixels and
                // truncated; density 2.5 in portrait gives 20 px.
                float marginDp = this.isLandscape ? 88 : 8;
                int scaleFactor = (int) (this.density.getDensity() * marginDp);
                View mapView = this.mapView;
                // This is negative when the header is taller than the map, hence the clamp to
                // zero; a map of 1000 and a header of 300 give 700, so with 20 px of margin the
                // padding is 720, under the 750 cap.
                int height = (int) (mapView.getHeight() - headerState.getHeaderHeight());
                if (height < 0) {
                    height = 0;
                }
                int padding = height + scaleFactor;
                MutableIntState paddingState = this.paddingState;
                paddingState.setIntValue(padding);
                // Padding is capped at three quarters of the map height
                int maxPadding = (int) (mapView.getHeight() * 0.75f);
                // The cap is skipped while the map height is zero, because the cap would then also
                // be zero.
                if (mapView.getHeight() > 0 && paddingState.getIntValue() > maxPadding) {
                    paddingState.setIntValue(maxPadding);
                }
                // The state's value is read back here, so the overlay gets the capped value when
                // the cap applied.
                LocationOverlayKt.setPadding((RouteMapOverlay) this.uiStateFlow.getValue(), paddingState.getIntValue());
            }
        }
        return Unit.INSTANCE;
    }
}
