package vms.remoteconfig;

import android.content.Context;
import android.location.Location;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.material3.BottomSheetScaffoldState;
import androidx.compose.material3.DrawerState;
import androidx.compose.runtime.Composer;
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
 * Lost lambda of vms MainMapScreen, written from its captures: the ride focus effect. While a transit trip
 * is navigated on a narrow layout with no place selected, the focus of the current leg is held above the
 * trip sheet: the sheet's offset in pixels (MainMapEffects.followSheet's), which the transit camera effect is keyed on; else
 * there is none (null).
 */
public final class RideFocusLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    /** The captured values, in the order the caller passes them. */
    public final Object[] a;
    public final int kind;

    public RideFocusLambda(boolean p0, boolean p1, boolean p2, MutableState p3, MutableIntState p4, Density p5, Continuation completion) {
        super(2, completion);
        this.a = new Object[]{p0, p1, p2, p3, p4, p5};
        this.kind = 0;
    }

    private RideFocusLambda(Object[] a, int kind, Continuation completion) {
        super(2, completion);
        this.a = a;
        this.kind = kind;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new RideFocusLambda(this.a, this.kind, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((RideFocusLambda) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        MutableState focus = (MutableState) a[3];
        if ((Boolean) a[0] && !(Boolean) a[1] && !(Boolean) a[2]) {
            focus.setValue(((MutableIntState) a[4]).getIntValue());
        } else {
            focus.setValue(null);
        }
        return Unit.INSTANCE;
    }
}
