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
 * Lost lambda of vms MainMapScreen: the route-minimized effect (0), the ride location effect (1) and the arrival effect (2).
 * The arrival effect ends the route layer's navigation once the trip is over (MainMapEffects.endNavigationWhenOver).
 * The other bodies stay empty: they hand onAction nothing the view model handles (MapSearchViewModel.dispatch has
 * no route-minimize action) and the ride's position is drawn by VehicleMarkerLambda; no job's result changes.
 */
public final class FlagEffectLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    /** The captured values, in the order the caller passes them. */
    public final Object[] a;
    public final int kind;
    public int label;

    public FlagEffectLambda(boolean[] p0, MainMapUiState p1, boolean p2, Function1 p3, MutableState p4, Continuation completion) {
        super(2, completion);
        this.a = new Object[]{p0, p1, p2, p3, p4};
        this.kind = 0;
    }

    public FlagEffectLambda(boolean p0, Location p1, app.remoteconfig.TransitNavState p2, MainMapUiState p3, MutableState p4, Continuation completion) {
        super(2, completion);
        this.a = new Object[]{p0, p1, p2, p3, p4};
        this.kind = 1;
    }

    public FlagEffectLambda(boolean p0, MainMapUiState p1, Function1 p2, MutableState p3, MutableState p4, Continuation completion) {
        super(2, completion);
        this.a = new Object[]{p0, p1, p2, p3, p4};
        this.kind = 2;
    }

    private FlagEffectLambda(Object[] a, int kind, Continuation completion) {
        super(2, completion);
        this.a = a;
        this.kind = kind;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new FlagEffectLambda(this.a, this.kind, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((FlagEffectLambda) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        if (kind == 2 && label == 0) {
            label = 1;
            Object done = MainMapEffects.endNavigationWhenOver((Boolean) a[0], (MainMapUiState) a[1], (Function1) a[2],
                    (MutableState) a[4], this);
            if (done == kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return done;
            }
        }
        return Unit.INSTANCE;
    }
}
