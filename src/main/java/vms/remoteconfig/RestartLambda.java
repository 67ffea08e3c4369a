/*
 * A restart callback that calls MainMapScreen.LocationOverlayContent again with the five values it
 * captured: the UI state, the action callback, the flow, the no-argument callback and the first
 * call's changed flags. The composer comes from invoke's first argument.
 */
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
import app.remoteconfig.IntUtils;


/**
 * Lost restart lambda of vms MainMapScreen.LocationOverlayContent: recomposes it with the same arguments.
 */
public final class RestartLambda implements Function2 {
    /** The captured values, in the order the caller passes them. */
    public final Object[] a;
    public final int kind;

    /**
     * p4 is the changed bitmask of the first call. It stays in slot 4, and invoke recomputes flags
     * from it each time.
     */
    public RestartLambda(MainMapUiState p0, Function1 p1, kotlinx.coroutines.flow.Flow p2, Function0 p3, int p4) {
        this.a = new Object[]{p0, p1, p2, p3, p4};
        this.kind = 0;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        // The stored flags get bit 1 set before updateChangedFlags. For example, a stored 6 is
        // passed as 7. The second argument of invoke is never read.
        MainMapScreen.LocationOverlayContent((MainMapUiState) this.a[0], (Function1) this.a[1], (kotlinx.coroutines.flow.Flow) this.a[2],
                (Function0) this.a[3], (Composer) arg1, IntUtils.updateChangedFlags(((Integer) this.a[4]) | 1));
        // Returns Unit because the Function2 contract needs a value.
        return Unit.INSTANCE;
    }
}
