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
 * Lost lambda of vms MainMapScreen: the inset padding effect, keyed on the map session, the
 * layer kind and the left/right padding in px. It hands the two paddings to the session's overlay
 * (RouteMapOverlay.setHorizontalPadding, which reapplies a following camera when they changed);
 * the join, with update always on (the uiState it holds is not read).
 */
public final class InsetSyncLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    /** The captured values, in the order the caller passes them. */
    public final Object[] a;
    public final int kind;

    public InsetSyncLambda(MainMapUiState p0, int p1, int p2, MutableState p3, Continuation completion) {
        super(2, completion);
        this.a = new Object[]{p0, p1, p2, p3};
        this.kind = 0;
    }

    private InsetSyncLambda(Object[] a, int kind, Continuation completion) {
        super(2, completion);
        this.a = a;
        this.kind = kind;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new InsetSyncLambda(this.a, this.kind, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((InsetSyncLambda) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        app.remoteconfig.RouteMapOverlay overlay = app.remoteconfig.LocationOverlayKt.getOptionsState((MutableState) this.a[3]);
        if (overlay != null) {
            overlay.setHorizontalPadding((Integer) this.a[1], (Integer) this.a[2], true);
        }
        return Unit.INSTANCE;
    }
}
