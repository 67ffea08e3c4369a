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
 * Lost lambda of vms MainMapScreen: the home transit activation effect, keyed on the search
 * layer and on a location fix. On the search layer with a current location it hands that location to
 * the home transit view model (TransitViewModel.onLocationChanged, which refreshes the nearby stops
 * under its own distance/age limits); the join of its captures to that action.
 */
public final class TransitActivationLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    /** The captured values, in the order the caller passes them. */
    public final Object[] a;
    public final int kind;

    public TransitActivationLambda(boolean p0, MainMapUiState p1, app.remoteconfig.TransitViewModel p2, Continuation completion, int kind) {
        super(2, completion);
        this.a = new Object[]{p0, p1, p2};
        this.kind = kind;
    }

    private TransitActivationLambda(Object[] a, int kind, Continuation completion) {
        super(2, completion);
        this.a = a;
        this.kind = kind;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new TransitActivationLambda(this.a, this.kind, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((TransitActivationLambda) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        Location location = ((MainMapUiState) this.a[1]).common.currentLocation;
        if ((Boolean) this.a[0] && location != null) {
            ((app.remoteconfig.TransitViewModel) this.a[2]).onLocationChanged(location.getLatitude(), location.getLongitude());
        }
        return Unit.INSTANCE;
    }
}
