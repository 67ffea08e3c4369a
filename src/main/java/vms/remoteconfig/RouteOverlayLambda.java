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
 * Lost lambda of vms MainMapScreen: the route overlay effect of the shown trip. Its body was
 * lost; written in its plainest working form: the shown drive route (the map's Directions route of
 * the trip's route id) is drawn as one line in the screen's accent colour on the map's tile data
 * set "route", which is cleared first; no line while the navigation layer is shown or with no
 * drive route (a transit trip is drawn by RouteDrawTask).
 */
public final class RouteOverlayLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    /** The captured values, in the order the caller passes them. */
    public final Object[] a;
    public final int kind;

    public RouteOverlayLambda(app.remoteconfig.RouteDetails p0, boolean p1, DriveTripDetails p2, app.remoteconfig.TransitSuccessState p3, int p4, boolean p5, boolean p6, MutableState p7, Continuation completion) {
        super(2, completion);
        this.a = new Object[]{p0, p1, p2, p3, p4, p5, p6, p7};
        this.kind = 0;
    }

    private RouteOverlayLambda(Object[] a, int kind, Continuation completion) {
        super(2, completion);
        this.a = a;
        this.kind = kind;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new RouteOverlayLambda(this.a, this.kind, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((RouteOverlayLambda) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        app.remoteconfig.RouteMapOverlay overlay = (app.remoteconfig.RouteMapOverlay) ((MutableState) this.a[7]).getValue();
        if (overlay == null) {
            return Unit.INSTANCE;
        }
        com.lanvenor.nenativemap.MapController controller = overlay.mapController;
        controller.getOrAddTileData("route").clear();
        DriveTripDetails drive = (DriveTripDetails) this.a[2];
        boolean navigationLayer = (Boolean) this.a[6];
        if (drive != null && !navigationLayer) {
            com.lanvenor.nenativemap.directions.RouteInstructionsDisplay route =
                    overlay.getDirections().getRouteInstructions(Integer.parseInt(drive.routeId));
            if (route != null) {
                app.remoteconfig.PolylineOptionsBuilder line = new app.remoteconfig.PolylineOptionsBuilder(1);
                for (com.lanvenor.nenativemap.directions.RouteElementInstructionsDisplay step : route.getRouteElementInstructions()) {
                    line.points.add(step.getStartPoint());
                }
                line.color = String.format("#%06X", (Integer) this.a[4] & 0xFFFFFF);
                line.width = 8;
                line.zIndex = 410;
                line.style = 1;
                line.group = "route";
                controller.drawPolyline(line);
            }
        }
        controller.requestRender();
        return Unit.INSTANCE;
    }
}
