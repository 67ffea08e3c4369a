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
import kotlin.collections.SetsKt;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;


/**
 * Lost lambdas of vms MainMapScreen, effects keyed on a flag: kind 0 (auto-minimize) un-minimizes
 * the route when the flag goes off; kind 2 (a navigating session) clears the dismissed walk prompts
 * when it starts and when it ends, as the screen's comment tells (a walk navigation closed after the
 * end marks its leg dismissed); kinds 1 and 3 (the map session) lost their bodies and
 * do nothing.
 */
public final class FlagStateLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    /** The captured values, in the order the caller passes them. */
    public final Object[] a;
    public final int kind;

    public FlagStateLambda(boolean p0, MutableState p1, Continuation completion, int kind) {
        super(2, completion);
        this.a = new Object[]{p0, p1};
        this.kind = kind;
    }

    private FlagStateLambda(Object[] a, int kind, Continuation completion) {
        super(2, completion);
        this.a = a;
        this.kind = kind;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new FlagStateLambda(this.a, this.kind, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((FlagStateLambda) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        boolean flag = (Boolean) this.a[0];
        MutableState state = (MutableState) this.a[1];
        if (!flag && this.kind == 0) {
            state.setValue(Boolean.FALSE);
        } else if (this.kind == 2) {
            state.setValue(SetsKt.emptySet());
        }
        return Unit.INSTANCE;
    }
}
