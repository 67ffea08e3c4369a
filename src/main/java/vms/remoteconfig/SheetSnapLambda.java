/*
 * A suspend block for a coroutine effect, run as a two-step state machine. The caller's
 * constructor stores two booleans, a bottom sheet state and a mutable state. For each launch,
 * create makes a fresh copy that shares those captures and starts at label 0. invoke then runs
 * invokeSuspend on that copy, which calls MainMapEffects.snapForNavigation once and passes itself
 * as the continuation. If that call suspends, the suspension marker goes back to the caller. When
 * the call resumes, label is already 1, so the same method returns Unit without calling it again.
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
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;


/**
 * Lost lambda of vms MainMapScreen, written from its caller: the sheet snap effect of a navigating session.
 * When a session starts navigating on a narrow layout, the minimize request is dropped and the sheet snaps
 * to its partly expanded height (MainMapEffects.snapForNavigation).
 */
public final class SheetSnapLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    /** The captured values, in the order the caller passes them. */
    public final Object[] a;
    public final int kind;
    /**
     * Step counter for resumption: 0 means the snap call has not started, and 1 means it has and
     * must not run again on resume.
     */
    public int label;

    public SheetSnapLambda(boolean p0, boolean p1, BottomSheetScaffoldState p2, MutableState p3, Continuation completion) {
        super(2, completion);
        // The order matters because invokeSuspend casts a[0] to a[3] by position: two Booleans,
        // then the sheet state, then the mutable state.
        this.a = new Object[]{p0, p1, p2, p3};
        this.kind = 0;
    }

    /**
     * Used only by create. It stores the same captures array reference, so every copy reads the
     * caller's values.
     */
    private SheetSnapLambda(Object[] a, int kind, Continuation completion) {
        super(2, completion);
        this.a = a;
        this.kind = kind;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new SheetSnapLambda(this.a, this.kind, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // The scope object handed to create is not stored. Each invoke runs a new instance, so its
        // label starts at 0.
        return ((SheetSnapLambda) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // If the resume value is a failure, it is rethrown here, so an exception from the
        // suspended snap call ends this block.
        ResultKt.throwOnFailure(result);
        if (label == 0) {
            // label is advanced before the call, so a later resume through this same method skips
            // straight to the Unit return.
            label = 1;
            Object done = MainMapEffects.snapForNavigation((Boolean) a[0], (Boolean) a[1], (BottomSheetScaffoldState) a[2], (MutableState) a[3], this);
            if (done == kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return done;
            }
        }
        return Unit.INSTANCE;
    }
}
