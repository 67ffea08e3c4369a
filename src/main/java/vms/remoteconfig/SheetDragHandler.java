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
import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.input.pointer.PointerInputScope;


/**
 * Lost pointer input handler of vms MainMapScreen: the trip sheet's drag handler. Its body is lost: it handles
 * no event (as NavigationMapScreen's DialogScrimHandler).
 */
public final class SheetDragHandler implements PointerInputEventHandler {
    /** The captured values, in the order the caller passes them. */
    public final Object[] a;
    public final int kind;

    public SheetDragHandler(MutableState p0, MutableState p1, MutableState p2, State p3, MutableState p4, State p5, BottomSheetScaffoldState p6) {
        this.a = new Object[]{p0, p1, p2, p3, p4, p5, p6};
        this.kind = 0;
    }

    @Override
    public final Object invoke(PointerInputScope scope, Continuation completion) {
        // Its body was lost with R8: nothing the captures imply beyond holding them.
        return Unit.INSTANCE;
    }
}
