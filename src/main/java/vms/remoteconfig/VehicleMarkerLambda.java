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
 * Lost lambda of vms MainMapScreen: the vehicle marker effect. It shows the position of the vehicle
 * that the navigated trip rides (or waits for) as a dot in the line's colour, the overlay's highlight
 * marker; a newer position replaces it, and with no vehicle shown it goes away.
 */
public final class VehicleMarkerLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    /** The captured values, in the order the caller passes them. */
    public final Object[] a;
    public final int kind;

    public VehicleMarkerLambda(app.remoteconfig.TransitNavState p0, app.remoteconfig.TransitLeg p1, com.lanvenor.nenativemap.LngLat p2, int p3, String p4, app.remoteconfig.TransitVehicleShown p5, MutableState p6, Continuation completion) {
        super(2, completion);
        this.a = new Object[]{p0, p1, p2, p3, p4, p5, p6};
        this.kind = 0;
    }

    private VehicleMarkerLambda(Object[] a, int kind, Continuation completion) {
        super(2, completion);
        this.a = a;
        this.kind = kind;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new VehicleMarkerLambda(this.a, this.kind, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((VehicleMarkerLambda) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        app.remoteconfig.RouteMapOverlay map = (app.remoteconfig.RouteMapOverlay) ((MutableState) a[6]).getValue();
        if (map == null) {
            return Unit.INSTANCE;
        }
        int generation = ++map.highlightGeneration;
        if (map.highlightMarker != null) {
            map.removeMarker(map.highlightMarker);
            map.highlightMarker = null;
        }
        com.lanvenor.nenativemap.LngLat position = a[0] != null ? (com.lanvenor.nenativemap.LngLat) a[2] : null;
        map.activeHighlight = position;
        if (position == null) {
            return Unit.INSTANCE;
        }
        map.addIndicatorMarker(position, map.createDotDrawable((Integer) a[3], 24), 24, (Function1<Object, Object>) marker -> {
            // A marker of an older position is dropped as soon as the engine hands it back.
            if (generation == map.highlightGeneration) {
                map.highlightMarker = (com.lanvenor.nenativemap.Marker) marker;
            } else {
                map.removeMarker((com.lanvenor.nenativemap.Marker) marker);
            }
            return Unit.INSTANCE;
        });
        return Unit.INSTANCE;
    }
}
