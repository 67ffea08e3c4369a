package app.remoteconfig;

import androidx.lifecycle.ViewModel;

/**
 * Holds store state, starting from an empty RepositoryUiState.
 */
public final class RepositoryViewModel extends ViewModel {

    public final MapState2 store;

    public RepositoryViewModel() {
        MutableStateHolder flow = AdConfig.newStateHolder(new RepositoryUiState());
        this.store = new MapState2(flow);
    }
}
