package app.remoteconfig;

import androidx.navigation.NavController;

/**
 * Written from its caller (the first commit lacks it): CallbackInvoker case 1, the permission screen's
 * hand-over in the launcher's flow, reads the launcher graph's navigation controller from it and hands
 * it to the navigation options' block (IndexedLambda kind 29). LauncherScreens.host makes it.
 */
public final class SetupHost {
    public final NavController navController;

    public SetupHost(NavController navController) {
        this.navController = navController;
    }
}
