/*
 * View model that holds a LocationSelectionUiState in a MutableStateFlow and exposes it read-only
 * as stateFlow. resetState swaps in a blank state. updateLocation stores the new location with a
 * true flag and then launches a task in the view model's scope. Both write through compareAndSet
 * loops, so a concurrent update makes the loop retry rather than lose a write.
 */
package app.remoteconfig;

import android.app.Application;

import com.lanvenor.nenativemap.LngLat;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import androidx.lifecycle.ViewModel;

public final class CompassViewModel extends ViewModel {
    public final Application application;
    public final MutableStateFlow state;
    public final StateFlow stateFlow;

    public CompassViewModel(Application application) {
        this.application = application;
        MutableStateFlow flow = StateFlowKt.MutableStateFlow(new LocationSelectionUiState(null, null, false, null));
        this.state = flow;
        this.stateFlow = FlowKt.asStateFlow(flow);
    }

    public final void resetState() {
        MutableStateFlow mutableStateFlow;
        Object value;
        // Retries until the blank state replaces exactly the value that was read; getClass acts as
        // a null check on it.
        do {
            mutableStateFlow = this.state;
            value = mutableStateFlow.getValue();
            ((LocationSelectionUiState) value).getClass();
        } while (!mutableStateFlow.compareAndSet(value, new LocationSelectionUiState(null, null, false, null)));
    }

    public final void updateLocation(LngLat lngLat) {
        // Throws NullPointerException for a null location before the state is touched.
        lngLat.getClass();
        while (true) {
            MutableStateFlow mutableStateFlow = this.state;
            Object value = mutableStateFlow.getValue();
            LocationSelectionUiState current = (LocationSelectionUiState) value;
            // The task is launched only after the compareAndSet succeeds, so each call starts
            // exactly one task.
            if (mutableStateFlow.compareAndSet(value, LocationSelectionUiState.copy$default(current, lngLat, null, true, null, 2))) {
                CoroutineBuilders.launch(ViewModelScopes.scopeOf(this), null, null, new ViewModelSuspendTask(this, lngLat, null, 7), 3);
                return;
            }
        }
    }
}
