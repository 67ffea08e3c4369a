/*
 * Runs MainMapEffects.followSheet as a coroutine body, passing the eight captured values through
 * in their capture order, with this object as the continuation. One resume label drives it. The
 * first call sets the label, starts followSheet and returns the suspended marker if followSheet
 * suspends. A later resume finds the label already at 1, skips the call and finishes with Unit.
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
 * Lost lambda of vms MainMapScreen, written from its caller: the effect that follows the bottom sheet
 * offset for the effect's life (MainMapEffects.followSheet: the sheet offset state and the map's
 * bottom padding for the open sheet).
 */
public final class SheetOffsetLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    /** The captured values, in the order the caller passes them. */
    public final Object[] a;
    public final int kind;
    /**
     * Coroutine state: 0 before followSheet is called and 1 after it, so a resumed instance never
     * calls followSheet a second time.
     */
    public int label;

    public SheetOffsetLambda(BottomSheetScaffoldState p0, State p1, Density p2, MapView p3, MutableFloatState p4, State p5, MutableIntState p6, MutableState p7, Continuation completion) {
        super(2, completion);
        this.a = new Object[]{p0, p1, p2, p3, p4, p5, p6, p7};
        this.kind = 0;
    }

    private SheetOffsetLambda(Object[] a, int kind, Continuation completion) {
        super(2, completion);
        this.a = a;
        this.kind = kind;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // The new instance shares this captures array and starts with label 0, so each launch runs
        // followSheet once from the start.
        return new SheetOffsetLambda(this.a, this.kind, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((SheetOffsetLambda) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows a failure delivered on resume, such as an exception thrown by followSheet,
        // before any capture is read.
        ResultKt.throwOnFailure(result);
        if (label == 0) {
            label = 1;
            Object done = MainMapEffects.followSheet((BottomSheetScaffoldState) a[0], (State) a[1], (Density) a[2], (MapView) a[3],
                    (MutableFloatState) a[4], (State) a[5], (MutableIntState) a[6], (MutableState) a[7], this);
            // Returning the marker hands control back to the caller, and followSheet resumes this
            // object later.
            if (done == kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return done;
            }
        }
        return Unit.INSTANCE;
    }
}
