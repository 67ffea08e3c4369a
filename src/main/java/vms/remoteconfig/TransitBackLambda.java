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
import app.remoteconfig.CoroutineBuilders;


/**
 * Lost lambda of vms MainMapScreen: the screen's back handler. With the planner transit screen
 * active it goes back in it (TransitViewModel.back); an open drawer is closed; a place sheet is
 * closed (ClosePlaceEvent), the route overview too (RouteOverviewClosed, its close button's action);
 * during a navigation (NavigationLayer) back goes to the navigation's own back, as DemoAppView sends it;
 * else (the plain map; the panels that take back themselves, such as explore and the list of places,
 * register their own handlers) it hands onAction ExitAppAction, which the view model answers with
 * ExitAppEvent (the exit prompt, AppExitDialogState, has no producer or UI in the tree).
 */
public final class TransitBackLambda implements Function0 {
    /** The captured values, in the order the caller passes them. */
    public final Object[] a;
    public final int kind;

    public TransitBackLambda(boolean p0, app.remoteconfig.TransitViewModel p1, DrawerState p2, CoroutineScope p3, MainMapUiState p4, Function1 p5) {
        this.a = new Object[]{p0, p1, p2, p3, p4, p5};
        this.kind = 0;
    }

    @Override
    public final Object invoke() {
        DrawerState drawer = (DrawerState) this.a[2];
        if ((Boolean) this.a[0]) {
            ((app.remoteconfig.TransitViewModel) this.a[1]).back();
        } else if (drawer.isOpen()) {
            CoroutineBuilders.launch((CoroutineScope) this.a[3], null, null, new DrawerCloseTask(drawer, null), 3);
        } else if (((MainMapUiState) this.a[4]).currentScreen instanceof NavigationLayer
                && com.gartelor.services.android.navigation.ui.v5.GarteLorNavigationFragment.getInstance() != null) {
            com.gartelor.services.android.navigation.ui.v5.GarteLorNavigationFragment.getInstance().onBackPressed(true);
        } else if (((MainMapUiState) this.a[4]).currentScreen instanceof app.remoteconfig.LocationDetails) {
            ((Function1) this.a[5]).invoke(app.remoteconfig.ClosePlaceEvent.INSTANCE);
        } else if (((MainMapUiState) this.a[4]).currentScreen instanceof app.remoteconfig.RouteDetails) {
            ((Function1) this.a[5]).invoke(app.remoteconfig.RouteOverviewClosed.INSTANCE);
        } else {
            ((Function1) this.a[5]).invoke(app.remoteconfig.ExitAppAction.INSTANCE);
        }
        return Unit.INSTANCE;
    }
}
