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
 * Lost lambda of vms MainMapScreen: the transit overview camera effect. It fits the camera to the
 * shown transit line (its points to frame, else its path and stops) inside the map beside the side
 * panel on a wide layout, or above the sheet and below the status bar on a narrow one.
 */
public final class OverviewCameraLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    /** The captured values, in the order the caller passes them. */
    public final Object[] a;
    public final int kind;

    public OverviewCameraLambda(app.remoteconfig.RouteHighlight p0, boolean p1, boolean p2, Density p3, LayoutDirection p4, int p5, boolean p6, int p7, MutableState p8, PanelState p9, MapView p10, MutableFloatState p11, State p12, Continuation completion) {
        super(2, completion);
        this.a = new Object[]{p0, p1, p2, p3, p4, p5, p6, p7, p8, p9, p10, p11, p12};
        this.kind = 0;
    }

    private OverviewCameraLambda(Object[] a, int kind, Continuation completion) {
        super(2, completion);
        this.a = a;
        this.kind = kind;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new OverviewCameraLambda(this.a, this.kind, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((OverviewCameraLambda) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        app.remoteconfig.RouteHighlight overview = (app.remoteconfig.RouteHighlight) a[0];
        app.remoteconfig.RouteMapOverlay map = (app.remoteconfig.RouteMapOverlay) ((MutableState) a[8]).getValue();
        if (overview == null || map == null) {
            return Unit.INSTANCE;
        }
        java.util.List points = new java.util.ArrayList();
        if (overview.focus != null && !overview.focus.isEmpty()) {
            points.addAll(overview.focus);
        } else {
            if (overview.path != null) {
                points.addAll(overview.path);
            }
            if (overview.stops != null) {
                points.addAll(overview.stops);
            }
        }
        if (points.isEmpty()) {
            return Unit.INSTANCE;
        }
        boolean wide = (Boolean) a[2];
        int side = wide ? Math.round(app.remoteconfig.Densities.toDp((Density) a[3], (Integer) a[5])) : 0;
        int bottom = wide ? 0 : Math.round(app.remoteconfig.DpValues.value(((State) a[12]).getValue()));
        boolean ltr = a[4] == LayoutDirection.Ltr;
        // 40 dp around the line, the side panel on the start side; north up and level
        map.zoomToFitCoordinates(points, 40 + (ltr ? side : 0), 40 + (Integer) a[7], 40 + (ltr ? 0 : side), 40 + bottom, 500, true);
        return Unit.INSTANCE;
    }
}
