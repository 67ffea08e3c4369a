/*
 * Runs, as a coroutine, the sheet adjustment for a layer change. On its first step it calls
 * MainMapEffects.sheetForLayer with the captured opened-layer state, the captured ui state's
 * currentScreen, the sheet state and the panel state, passing itself as the continuation. If that
 * call suspends, the suspend marker is returned, and a later resume re-enters invokeSuspend with
 * label 1, which only finishes. create copies the captures into a fresh instance, so each launch
 * starts at label 0.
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
 * Lost lambda of vms MainMapScreen: the effect keyed on the layer class. It opens the sheet and panel
 * for the new layer (MainMapEffects.sheetForLayer): the sheet at the layer's peek, a collapsed search
 * panel back at half height.
 */
public final class LayerChangeLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    /** The captured values, in the order the caller passes them. */
    public final Object[] a;
    public final int kind;
    /**
     * Resume point: 0 before sheetForLayer is called, 1 after. It is set before the call, so a
     * resume never calls it twice.
     */
    public int label;

    public LayerChangeLambda(MutableState p0, MainMapUiState p1, BottomSheetScaffoldState p2, PanelState p3, FiniteAnimationSpec p4, Function1 p5, Continuation completion) {
        super(2, completion);
        this.a = new Object[]{p0, p1, p2, p3, p4, p5};
        this.kind = 0;
    }

    private LayerChangeLambda(Object[] a, int kind, Continuation completion) {
        super(2, completion);
        this.a = a;
        this.kind = kind;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new LayerChangeLambda(this.a, this.kind, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // Each invoke builds a fresh instance rather than reusing this one, so its label always
        // starts at 0.
        return ((LayerChangeLambda) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // On a resume, any failure from sheetForLayer is rethrown here before label is read.
        ResultKt.throwOnFailure(result);
        if (label == 0) {
            label = 1;
            Object done = MainMapEffects.sheetForLayer((MutableState) a[0], ((MainMapUiState) a[1]).currentScreen,
                    (BottomSheetScaffoldState) a[2], (PanelState) a[3], this);
            if (done == kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return done;
            }
        }
        return Unit.INSTANCE;
    }
}
