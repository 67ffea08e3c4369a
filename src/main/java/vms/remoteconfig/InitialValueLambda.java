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
import androidx.compose.runtime.SnapshotStateKt;
import app.remoteconfig.DisplayMode;
import kotlin.collections.CollectionsKt;


/**
 * Lost lambda of vms MainMapScreen: the initial value of a saved state: kind 8 the map tab
 * (DisplayMode.Map), kind 9 the expanded flag that SwitchedSuspendLambda kind 3 collapses (false), kinds 12 and 13
 * the flags CameraLocationFollower reads and sets as Booleans (first centring done, centred with a network fix):
 * false.
 */
public final class InitialValueLambda implements Function0 {
    /** The captured values, in the order the caller passes them. */
    public final Object[] a;
    public final int kind;

    public InitialValueLambda(int kind) {
        this.a = new Object[]{};
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        Object initial;
        if (this.kind == 8) {
            initial = DisplayMode.Map;
        } else if (this.kind == 9 || this.kind == 12 || this.kind == 13) {
            initial = Boolean.FALSE;
        } else {
            initial = null;
        }
        return SnapshotStateKt.mutableStateOf(initial, SnapshotStateKt.structuralEqualityPolicy());
    }
}
