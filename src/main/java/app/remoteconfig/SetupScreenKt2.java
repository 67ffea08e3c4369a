package app.remoteconfig;

import androidx.lifecycle.Lifecycle;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;

/**
 * Written from its callers (SwitchAction kinds 11 and 13, the back action of the launcher's
 * onboarding screens): goes back one screen in the launcher's navigation graph, but only while the
 * current screen is resumed, so a second tap during the exit transition does not pop twice.
 */
public final class SetupScreenKt2 {
    private SetupScreenKt2() {
    }

    public static void dismissIfComplete(NavController navController) {
        NavBackStackEntry entry = navController.getCurrentBackStackEntry();
        if (entry != null && entry.getLifecycle().getCurrentState() == Lifecycle.State.RESUMED) {
            navController.popBackStack();
        }
    }
}
