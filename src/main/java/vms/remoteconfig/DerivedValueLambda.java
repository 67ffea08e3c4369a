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
 * Lost lambda of vms MainMapScreen (kind 20): whether the map tab bar shows, derived from the
 * state it is handed: tabs shown, the panel hidden and no location reset under way.
 */
public final class DerivedValueLambda implements Function0 {
    /** The captured values, in the order the caller passes them. */
    public final Object[] a;
    public final int kind;

    public DerivedValueLambda(int kind, MainMapUiState p1, State p2) {
        this.a = new Object[]{p1, p2};
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        MainMapUiState uiState = (MainMapUiState) this.a[0];
        boolean reset = (Boolean) ((State) this.a[1]).getValue();
        return Boolean.valueOf(uiState.common.showTabs && !uiState.panel.visible && !reset);
    }
}
