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
 * Lost lambda of vms MainMapScreen: the map set-up effect under the Unit key. Its captures
 * after the screen's event flow are app.remoteconfig.MapEventHandler's constructor arguments in
 * order (MapSetupTask.kt's remnant runs that handler): the body collects the flow and runs each map
 * event through the handler (MapEventCollection, the Kotlin side), until the effect is cancelled.
 */
public final class MapSetupLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    /** The captured values, in the order the caller passes them. */
    public final Object[] a;
    public final int kind;
    /** 0 before the collection starts, 1 once it has been started (resumed when it ends). */
    private int label;

    public MapSetupLambda(kotlinx.coroutines.flow.Flow p0, Context p1, boolean p2, CoroutineScope p3, Density p4, LayoutDirection p5, MutableState p6, MutableState p7, State p8, PanelState p9, FiniteAnimationSpec p10, BottomSheetScaffoldState p11, State p12, State p13, MutableFloatState p14, MapView p15, State p16, MutableIntState p17, MutableIntState p18, State p19, State p20, State p21, State p22, Continuation completion) {
        super(2, completion);
        this.a = new Object[]{p0, p1, p2, p3, p4, p5, p6, p7, p8, p9, p10, p11, p12, p13, p14, p15, p16, p17, p18, p19, p20, p21, p22};
        this.kind = 0;
    }

    private MapSetupLambda(Object[] a, int kind, Continuation completion) {
        super(2, completion);
        this.a = a;
        this.kind = kind;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new MapSetupLambda(this.a, this.kind, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((MapSetupLambda) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        if (this.label == 0) {
            this.label = 1;
            Object collected = MapEventCollection.collect(this.a, this);
            if (collected == kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return collected;
            }
        }
        return Unit.INSTANCE;
    }
}
