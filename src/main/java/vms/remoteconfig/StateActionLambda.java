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
 * Lost lambdas of vms MainMapScreen: kind 6 the map selection handler, which hands the selection
 * to the current onAction it reads through its state; kind 7 a disposable effect on the lifecycle
 * host whose body is lost: it disposes nothing.
 */
public final class StateActionLambda implements Function1 {
    /** The captured values, in the order the caller passes them. */
    public final Object[] a;
    public final int kind;

    public StateActionLambda(MutableInteractionSource p0, State p1, MutableState p2, MutableState p3, State p4, int kind) {
        this.a = new Object[]{p0, p1, p2, p3, p4};
        this.kind = kind;
    }

    public StateActionLambda(LifecycleOwner p0, State p1, MutableState p2, MutableState p3, MutableState p4, int kind) {
        this.a = new Object[]{p0, p1, p2, p3, p4};
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object arg) {
        if (this.kind == 6) {
            return ((Function1) ((State) this.a[4]).getValue()).invoke(arg);
        }
        return new NoDisposal();
    }

    /** The disposable effect result of a lost effect: nothing to undo. */
    static final class NoDisposal implements androidx.compose.runtime.DisposableEffectResult {
        @Override
        public void dispose() {
        }
    }
}
