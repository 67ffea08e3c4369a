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
 * Lost lambda of vms MainMapScreen, written from its caller: the padding callback the fit action and the
 * transit camera are handed. It pads the map for the open sheet: on a narrow layout the sheet's height at
 * the bottom, on a wide one the side panel on the start side.
 */
public final class PaddingApplyLambda implements Function0 {
    /** The captured values, in the order the caller passes them. */
    public final Object[] a;
    public final int kind;

    public PaddingApplyLambda(boolean p0, Density p1, LayoutDirection p2, int p3, MutableState p4, MutableFloatState p5, MapView p6, MutableFloatState p7, State p8) {
        this.a = new Object[]{p0, p1, p2, p3, p4, p5, p6, p7, p8};
        this.kind = 0;
    }

    @Override
    public final Object invoke() {
        app.remoteconfig.RouteMapOverlay map = (app.remoteconfig.RouteMapOverlay) ((MutableState) a[4]).getValue();
        if (map == null) {
            return Unit.INSTANCE;
        }
        Density density = (Density) a[1];
        if ((Boolean) a[0]) {
            int side = (Integer) a[3];
            boolean ltr = a[2] == LayoutDirection.Ltr;
            map.setHorizontalPadding(ltr ? side : 0, ltr ? 0 : side, true);
            app.remoteconfig.LocationOverlayKt.setPadding(map, 0);
        } else {
            float sheetDp = app.remoteconfig.DpValues.value(((State) a[8]).getValue());
            app.remoteconfig.LocationOverlayKt.setPadding(map, Math.round(app.remoteconfig.Densities.toPx(density, sheetDp)));
        }
        return Unit.INSTANCE;
    }
}
