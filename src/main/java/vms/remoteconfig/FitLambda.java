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


/**
 * Lost lambda of vms MainMapScreen (kind 7), written from its caller: the fit action of the transit camera,
 * handed the map session. It pads the map for the sheet (the padding callback), fits the camera to the
 * waiting stops' line and marks (the stops provider) and clears the pending fit.
 */
public final class FitLambda implements Function1 {
    /** The captured values, in the order the caller passes them. */
    public final Object[] a;
    public final int kind;

    public FitLambda(Function0 p0, Function0 p1, State p2, MutableState p3, int kind) {
        this.a = new Object[]{p0, p1, p2, p3};
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object arg) {
        if (!(arg instanceof app.remoteconfig.RouteMapOverlay)) {
            return Unit.INSTANCE;
        }
        ((Function0) a[0]).invoke();
        app.remoteconfig.PolylineResult stops = (app.remoteconfig.PolylineResult) ((Function0) a[1]).invoke();
        if (stops != null) {
            java.util.List points = new java.util.ArrayList(stops.line);
            if (stops.stopMarks != null) {
                for (Object mark : stops.stopMarks) {
                    if (mark instanceof com.lanvenor.nenativemap.LngLat) {
                        points.add(mark);
                    }
                }
            }
            if (!points.isEmpty()) {
                ((app.remoteconfig.RouteMapOverlay) arg).zoomToFitCoordinates(points, 40, 40, 40, 40, 500, true);
            }
        }
        ((MutableState) a[3]).setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
