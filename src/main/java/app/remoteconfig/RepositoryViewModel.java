/*
 * Holds screen state as a flow that starts from a default RepositoryUiState.
 */
package app.remoteconfig;

import androidx.lifecycle.ViewModel;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class RepositoryViewModel extends ViewModel {

    public final StateFlow store;

    public RepositoryViewModel() {
        MutableStateFlow flow = StateFlowKt.MutableStateFlow(new RepositoryUiState());
        // Only the read-only view is kept, so nothing can emit new states through store.
        this.store = FlowKt.asStateFlow(flow);
    }
}
