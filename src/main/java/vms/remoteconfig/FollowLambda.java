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
 * Lost lambda of vms MainMapScreen, written from its caller: the follow action of the transit camera.
 * While no place is selected it keeps the camera on the location: the map follows the location heading up
 * (and goes to the current fix at once); while the session reroutes, or with no session, the camera fits
 * the waiting stops instead (the fit action) when there is a map.
 */
public final class FollowLambda implements Function0 {
    /** The captured values, in the order the caller passes them. */
    public final Object[] a;
    public final int kind;

    public FollowLambda(Function1 p0, Function1 p1, State p2, State p3, State p4, MutableState p5, State p6) {
        this.a = new Object[]{p0, p1, p2, p3, p4, p5, p6};
        this.kind = 0;
    }

    @Override
    public final Object invoke() {
        app.remoteconfig.RouteMapOverlay map = (app.remoteconfig.RouteMapOverlay) ((MutableState) a[5]).getValue();
        if (map == null || Boolean.TRUE.equals(((State) a[2]).getValue())) {
            return Unit.INSTANCE;
        }
        if (((State) a[3]).getValue() == null || Boolean.TRUE.equals(((State) a[4]).getValue())) {
            ((Function1) a[1]).invoke(map);
            return Unit.INSTANCE;
        }
        Location location = (Location) ((State) a[6]).getValue();
        if (location != null) {
            map.moveCamera(new com.lanvenor.nenativemap.LngLat(location.getLongitude(), location.getLatitude()), 17.0F, 500);
        }
        map.applyCameraMode(app.remoteconfig.CameraMode.FOLLOW_HEADING_UP);
        return Unit.INSTANCE;
    }
}
