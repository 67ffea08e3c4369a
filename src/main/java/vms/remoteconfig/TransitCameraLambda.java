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
 * Lost lambda of vms MainMapScreen, written from its captures: the transit camera effect. While a transit
 * trip is navigated and no place is selected, it pads the map for the trip sheet and moves the camera to
 * the leg under way: the ride's remaining way while waiting for it or riding it, else it follows the
 * location (the screen's follow action); a walk prompt or an alert leaves the camera to them.
 */
public final class TransitCameraLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    /** The captured values, in the order the caller passes them. */
    public final Object[] a;
    public final int kind;

    public TransitCameraLambda(boolean p0, app.remoteconfig.TransitNavState p1, boolean p2, app.remoteconfig.TransitSdkLegKey p3, MainMapUiState p4, Function1 p5, Function0 p6, boolean p7, boolean p8, Function1 p9, Function0 p10, State p11, MutableState p12, Continuation completion) {
        super(2, completion);
        this.a = new Object[]{p0, p1, p2, p3, p4, p5, p6, p7, p8, p9, p10, p11, p12};
        this.kind = 0;
    }

    private TransitCameraLambda(Object[] a, int kind, Continuation completion) {
        super(2, completion);
        this.a = a;
        this.kind = kind;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new TransitCameraLambda(this.a, this.kind, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((TransitCameraLambda) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        app.remoteconfig.TransitNavState trip = (app.remoteconfig.TransitNavState) a[1];
        if (!(Boolean) a[0] || trip == null || (Boolean) a[2] || a[3] != null || (Boolean) a[7]) {
            return Unit.INSTANCE;
        }
        ((Function0) a[6]).invoke();
        app.remoteconfig.RouteMapOverlay overlay = (app.remoteconfig.RouteMapOverlay) ((MutableState) a[12]).getValue();
        app.remoteconfig.RouteLeg ride = trip.currentLegPoint();
        if (overlay != null && ride != null && (trip.phase == app.remoteconfig.NavStage.Wait || trip.phase == app.remoteconfig.NavStage.Ride)) {
            app.remoteconfig.PolylineResult way = trip.remainingRoute((app.remoteconfig.TransitLeg) ride.leg);
            if (way != null && way.line.size() >= 2) {
                overlay.zoomToFitCoordinates(way.line, 80, 80, 80, 80, 500, true);
                return Unit.INSTANCE;
            }
        }
        ((Function0) a[10]).invoke();
        return Unit.INSTANCE;
    }
}
