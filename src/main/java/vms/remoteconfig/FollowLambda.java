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


/**
 * Lost lambda (18:05) of vms MainMapScreen: the follow action of the transit camera. Its body is lost:
 * it does nothing (judgement call).
 */
public final class FollowLambda implements Function0 {
    /** The captured values, in the order the caller passes them. */
    public final Object[] a;
    public final int kind;

    public FollowLambda(Function1 p0, Function1 p1, State p2, State p3, State p4, MutableState p5, State p6) {
        this.a = new Object[]{p0, p1, p2, p3, p4, p5, p6};
        this.kind = 0;
    }

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
