package app.remoteconfig;

import android.view.View;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.unit.Density;
import com.lanvenor.nenativemap.MapView;
import vms.remoteconfig.PanelState;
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

    public MapPaddingUpdater(boolean z, boolean z2, PanelState configHost, boolean z3, Density density, MapView mapView, MutableIntState abstractMutableIntState, MutableState mutableState, Continuation continuation) {
        super(2, continuation);
        this.useTopPadding = z;
        this.isNavigating = z2;
        this.headerState = configHost;
        this.isLandscape = z3;
        this.density = density;
        this.mapView = mapView;
        this.paddingState = abstractMutableIntState;
        this.uiStateFlow = mutableState;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        MutableIntState abstractMutableIntState = this.paddingState;
        return new MapPaddingUpdater(this.useTopPadding, this.isNavigating, this.headerState, this.isLandscape, this.density, this.mapView, abstractMutableIntState, this.uiStateFlow, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        MapPaddingUpdater mapPaddingUpdater = (MapPaddingUpdater) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        mapPaddingUpdater.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        if (this.useTopPadding && !this.isNavigating) {
            PanelState configHost = this.headerState;
            float headerHeight = configHost.getHeaderHeight();
            if (!Float.isNaN(headerHeight)) {
                float f2 = this.isLandscape ? 88 : 8;
                int scaleFactor = (int) (this.density.getDensity() * f2);
                View mapView = this.mapView;
                int height = (int) (mapView.getHeight() - configHost.getHeaderHeight());
                if (height < 0) {
                    height = 0;
                }
                int i = height + scaleFactor;
                MutableIntState abstractMutableIntState = this.paddingState;
                abstractMutableIntState.setIntValue(i);
                // Padding is capped at three quarters of the map height
                int height2 = (int) (mapView.getHeight() * 0.75f);
                if (mapView.getHeight() > 0 && abstractMutableIntState.getIntValue() > height2) {
                    abstractMutableIntState.setIntValue(height2);
                }
                LocationOverlayKt.setPadding((RouteMapOverlay) this.uiStateFlow.getValue(), abstractMutableIntState.getIntValue());
            }
        }
        return Unit.INSTANCE;
    }
}
