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
 * Lost lambdas of vms MainMapScreen: kind 22 the drawer's item action: closes the drawer and
 * hands the item to onAction; kind 23 the map controller's disposable effect, which disposes nothing: the
 * MapView pauses its controller itself on the lifecycle events MapLifecycleEffect hands it.
 */
public final class DrawerLambda implements Function1 {
    /** The captured values, in the order the caller passes them. */
    public final Object[] a;
    public final int kind;

    public DrawerLambda(MutableState p0, boolean[] p1, Context p2, int kind) {
        this.a = new Object[]{p0, p1, p2};
        this.kind = kind;
    }

    public DrawerLambda(CoroutineScope p0, Function1 p1, DrawerState p2, int kind) {
        this.a = new Object[]{p0, p1, p2};
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object arg) {
        if (this.kind == 22) {
            CoroutineBuilders.launch((CoroutineScope) this.a[0], null, null, new DrawerCloseTask((DrawerState) this.a[2], null), 3);
            return ((Function1) this.a[1]).invoke(arg);
        }
        return new StateActionLambda.NoDisposal();
    }
}
