package app.remoteconfig;

import com.belrarix.auto.common.display.NavigationRoute;

/**
 * Whether the phone's turn-by-turn navigation is running, and its route: the car takes that route
 * over (MainMapNavigationHandler.takeOver) only while it is set.
 */
public final class NavigationHandoffState {
    public static volatile boolean isActive;
    public static volatile NavigationRoute activeRoute;

    private NavigationHandoffState() {
    }
}
