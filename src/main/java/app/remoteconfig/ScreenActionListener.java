package app.remoteconfig;

/**
 * Told by the ads manager (Dispatcher) which screen action to carry out once its ad has closed,
 * failed or was skipped.
 */
public interface ScreenActionListener {
    void onExit(NavigationAction2 action);
}
