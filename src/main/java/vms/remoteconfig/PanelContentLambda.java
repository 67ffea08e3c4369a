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
import app.remoteconfig.SearchPanelKt;
import com.lanvenor.nenativemap.MapView;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;


/**
 * Lost composable of vms MainMapScreen: the panel content NavigationMapScreen's sheet shows
 * (invoke(composer, changed)). On the home layer (SearchLayer) it shows the sheet's page, the
 * first commit's TransitPlaceContent (app.remoteconfig.SearchPanel makes it: the home page, the
 * search sheet while a search is open, the transit explore while it is open); a place's layer shows the place sheet
 * and the list layer of places (RootLayer) its list (NearbyParts' PlaceListPanel). What it composed for the other
 * layers was lost with R8: they show nothing here.
 */
public final class PanelContentLambda implements Function2 {
    /** The captured values, in the order the caller passes them. */
    public final Object[] a;
    public final int kind;

    public PanelContentLambda(MainMapUiState p0, boolean p1, BottomSheetScaffoldState p2, CoroutineScope p3, Function1 p4, boolean p5, MutableState p6, PanelState p7) {
        this.a = new Object[]{p0, p1, p2, p3, p4, p5, p6, p7};
        this.kind = 0;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        Composer composer = (Composer) arg1;
        int changed = (Integer) arg2;
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            MainMapUiState uiState = (MainMapUiState) a[0];
            Function1 onAction = (Function1) a[4];
            // The home layer shows the search entry, a place's layer (a point tapped on the map) the
            // place sheet and the list layer of places (RootLayer) its list; the other layers' panels are not written here (each branch keeps its own
            // group, so switching layers replaces the content).
            if (uiState.currentScreen instanceof SearchLayer) {
                composer.startReplaceGroup(-1626400914);
                SearchPanelKt.SearchPanel(uiState, (BottomSheetScaffoldState) a[2], (PanelState) a[7], onAction, composer, 0);
                composer.endReplaceGroup();
            } else if (uiState.currentScreen instanceof app.remoteconfig.LocationDetails) {
                composer.startReplaceGroup(-1626395210);
                app.remoteconfig.PlaceSheetPanel.show(uiState, (BottomSheetScaffoldState) a[2], (CoroutineScope) a[3],
                        onAction, composer, 0);
                composer.endReplaceGroup();
            } else if (uiState.currentScreen instanceof app.remoteconfig.RootLayer) {
                composer.startReplaceGroup(-1626392380);
                app.remoteconfig.NearbyPartsKt.PlaceListPanel((app.remoteconfig.RootLayer) uiState.currentScreen, onAction, composer, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1626389551);
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
