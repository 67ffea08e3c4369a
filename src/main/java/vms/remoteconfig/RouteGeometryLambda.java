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
 * Lost lambda of vms MainMapScreen, written from its caller: the route geometry effect, keyed on the
 * map session and the shown driving route (its geometry, time and distance). The route's line itself is
 * drawn by RouteOverlayLambda; this effect fits the camera to the route: its points (each instruction's
 * start) inside the map above the route sheet (the sheet's height as the bottom padding) and beside the
 * side panel on a wide layout.
 */
public final class RouteGeometryLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    /** The captured values, in the order the caller passes them. */
    public final Object[] a;
    public final int kind;

    public RouteGeometryLambda(DriveTripDetails p0, String p1, int p2, boolean p3, LayoutDirection p4, int p5, Density p6, MutableState p7, State p8, MutableFloatState p9, State p10, Continuation completion) {
        super(2, completion);
        this.a = new Object[]{p0, p1, p2, p3, p4, p5, p6, p7, p8, p9, p10};
        this.kind = 0;
    }

    private RouteGeometryLambda(Object[] a, int kind, Continuation completion) {
        super(2, completion);
        this.a = a;
        this.kind = kind;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new RouteGeometryLambda(this.a, this.kind, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((RouteGeometryLambda) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        DriveTripDetails trip = (DriveTripDetails) a[0];
        app.remoteconfig.RouteMapOverlay map = (app.remoteconfig.RouteMapOverlay) ((MutableState) a[7]).getValue();
        if (trip == null || map == null || trip.display == null) {
            return Unit.INSTANCE;
        }
        java.util.List points = new java.util.ArrayList();
        for (Object step : trip.display.getRouteElementInstructions()) {
            points.add(((com.lanvenor.nenativemap.directions.RouteElementInstructionsDisplay) step).getStartPoint());
        }
        if (points.isEmpty()) {
            return Unit.INSTANCE;
        }
        boolean wide = (Boolean) a[3];
        Density density = (Density) a[6];
        int side = wide ? Math.round(app.remoteconfig.Densities.toDp(density, (Integer) a[5])) : 0;
        int bottom = wide ? 0 : Math.round(app.remoteconfig.DpValues.value(((State) a[10]).getValue()));
        boolean ltr = a[4] == LayoutDirection.Ltr;
        // 40 dp around the route, the side panel on the start side (left in LTR, right in RTL); north up and level
        map.zoomToFitCoordinates(points, 40 + (ltr ? side : 0), 40, 40 + (ltr ? 0 : side), 40 + bottom, 500, true);
        return Unit.INSTANCE;
    }
}
