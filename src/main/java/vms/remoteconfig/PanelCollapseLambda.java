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
 * Lost lambda of vms MainMapScreen: back from the search panel: kind 0 from Full to Half, kind 1
 * from Half to Collapsed (the panel snaps).
 */
public final class PanelCollapseLambda implements Function0 {
    /** The captured values, in the order the caller passes them. */
    public final Object[] a;
    public final int kind;

    public PanelCollapseLambda(CoroutineScope p0, PanelState p1, FiniteAnimationSpec p2, int kind) {
        this.a = new Object[]{p0, p1, p2};
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        ((PanelState) this.a[1]).snapTo(this.kind == 0 ? PanelValue.Half : PanelValue.Collapsed);
        return Unit.INSTANCE;
    }
}
