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
}
