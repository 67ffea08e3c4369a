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
 * Lost lambda of vms MainMapScreen: kind 27 the route geometry producer, kind 0 the transit overview effect, kind 26 the drawer state effect.
 * Its bodies stay empty: kind 27's value, TransitDetails, has no members and nothing makes one (its state stays
 * null); kind 0's overview is drawn by RouteDrawTask and fitted by OverviewCameraLambda; kind 26 is handed
 * uiState.isDrawerOpen, which the view model never sets, and no drawer action; no job's result changes.
 */
public final class KeyedLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    /** The captured values, in the order the caller passes them. */
    public final Object[] a;
    public final int kind;

    public KeyedLambda(DriveTripDetails p0, Continuation completion, int kind) {
        super(2, completion);
        this.a = new Object[]{p0};
        this.kind = kind;
    }

    public KeyedLambda(app.remoteconfig.RouteHighlight p0, app.remoteconfig.TransitJourney p1, int p2, MutableState p3, Continuation completion) {
        super(2, completion);
        this.a = new Object[]{p0, p1, p2, p3};
        this.kind = 0;
    }

    public KeyedLambda(DrawerState p0, Function1 p1, State p2, Continuation completion, int kind) {
        super(2, completion);
        this.a = new Object[]{p0, p1, p2};
        this.kind = kind;
    }

    private KeyedLambda(Object[] a, int kind, Continuation completion) {
        super(2, completion);
        this.a = a;
        this.kind = kind;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new KeyedLambda(this.a, this.kind, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((KeyedLambda) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // Its body was lost with R8: nothing the captures imply beyond holding them.
        return Unit.INSTANCE;
    }
}
