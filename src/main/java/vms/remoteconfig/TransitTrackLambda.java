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
 * Lost lambda of vms MainMapScreen, written from its captures: kind 1 the active leg effect, which tracks
 * the traveller of a navigated transit trip (the camera on the trip's current position, the vehicle's
 * while riding, again as the time left changes), kind 2 the waiting stops effect, which fits the camera
 * to the ride's way ahead while waiting for it at the stop. Neither moves the camera while a place is
 * selected.
 */
public final class TransitTrackLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    /** The captured values, in the order the caller passes them. */
    public final Object[] a;
    public final int kind;

    public TransitTrackLambda(Integer p0, boolean p1, Double p2, MutableState p3, Continuation completion, int kind) {
        super(2, completion);
        this.a = new Object[]{p0, p1, p2, p3};
        this.kind = kind;
    }

    public TransitTrackLambda(app.remoteconfig.TransitNavState p0, boolean p1, Object p2, MutableState p3, Continuation completion, int kind) {
        super(2, completion);
        this.a = new Object[]{p0, p1, p2, p3};
        this.kind = kind;
    }

    private TransitTrackLambda(Object[] a, int kind, Continuation completion) {
        super(2, completion);
        this.a = a;
        this.kind = kind;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new TransitTrackLambda(this.a, this.kind, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((TransitTrackLambda) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        app.remoteconfig.RouteMapOverlay overlay = (app.remoteconfig.RouteMapOverlay) ((MutableState) a[3]).getValue();
        app.remoteconfig.TransitNavState trip = (app.remoteconfig.TransitNavState) app.remoteconfig.TransitSimulator.routeState.getValue();
        if (overlay == null || trip == null || (Boolean) a[1]) {
            return Unit.INSTANCE;
        }
        if (kind == 1) {
            com.lanvenor.nenativemap.LngLat position = trip.currentPosition();
            if (a[0] != null && position != null) {
                overlay.moveCamera(position, 16.0f, 500);
            }
        } else if (a[2] instanceof app.remoteconfig.PolylineResult && ((app.remoteconfig.PolylineResult) a[2]).line.size() >= 2) {
            overlay.zoomToFitCoordinates(((app.remoteconfig.PolylineResult) a[2]).line, 80, 80, 80, 80, 500, true);
        }
        return Unit.INSTANCE;
    }
}
