package app.remoteconfig;

/** The state paired with a BackPressCallback in FlagActionLambda's back effect (case 0). */
public interface BackPressState {
    void update(boolean enabled);
}
