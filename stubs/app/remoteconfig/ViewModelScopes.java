package app.remoteconfig;

import com.lanvenor.nenativemap.LngLat;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import kotlinx.coroutines.CoroutineScope;

/**
 * Stand-in for a class that R8 merged from androidx.lifecycle.ViewModelKt (viewModelScope) and
 * other helpers; each member hands on to the real library.
 */
public final class ViewModelScopes {

    public static CoroutineScope getViewModelScope(ViewModel viewModel) { return ViewModelKt.getViewModelScope(viewModel); }
    public static CoroutineScope viewModelScope(ViewModel viewModel) { return ViewModelKt.getViewModelScope(viewModel); }
    public static CoroutineScope scopeOf(ViewModel viewModel) { return ViewModelKt.getViewModelScope(viewModel); }
    public static CoroutineScope scope(ViewModel viewModel) { return ViewModelKt.getViewModelScope(viewModel); }

    /** The app's projection of a live vehicle onto its line, merged here by R8; handed on to Route. */
    public static ProjectionResult computeProjection(TransitLeg leg, Route route, StopRecord live, LngLat vehicle, long nowSeconds) {
        return route != null ? route.project(leg, vehicle) : null;
    }

    /**
     * material3's Switch as the watch row calls it (checked, onCheckedChange, modifier, enabled, colors):
     * the Boolean stands in a slot left at its default, so the switch stays enabled; a null modifier, the
     * thumb content, the colours and the interaction source are left at their defaults.
     */
    public static void showSwitch(boolean checked, kotlin.jvm.functions.Function1 onCheckedChange, androidx.compose.ui.Modifier modifier,
            boolean enabled, Object colors, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        androidx.compose.material3.SwitchKt.Switch(checked, onCheckedChange, modifier, null, true, null, null, composer, 0,
                (modifier == null ? 4 : 0) | 8 | 16 | 32 | 64);
    }
}
