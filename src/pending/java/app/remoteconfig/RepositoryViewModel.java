package app.remoteconfig;

/**
 * Holds store state, starting from an empty RepositoryUiState.
 */
public final class RepositoryViewModel extends BaseViewModel {

    public final MapState2 store;

    public RepositoryViewModel() {
        MutableStateHolder flow = AdConfig.newStateHolder(new RepositoryUiState());
        this.store = new MapState2(flow);
    }
}
