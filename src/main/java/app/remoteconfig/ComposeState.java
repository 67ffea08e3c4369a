package app.remoteconfig;

import java.util.List;

/**
 * Written from its callers (the first commit lacks it): the steps of the onboarding set-up screen in
 * their order (the map look, the route preferences, the offline map), as the setup destination's
 * {@code step} argument names them ("MapLook" by default).
 */
public enum ComposeState {
    MapLook,
    Routes,
    Offline;

    /** The steps in order (Kotlin's {@code entries}). */
    public static final List<ComposeState> entries = List.of(values());
}
