// Written from its caller (missing from the first commit): the launcher's screen flow that
// ComposableLambda case 0 (LauncherActivity's content) shows. A navigation host (navigation-compose)
// starts at the view model's start destination; its graph is the app's own onboarding graph,
// OnboardingLambda kind 2 (language, onboarding, permission, setup, map setup, purchase promotion and
// get-started screens).
package app.remoteconfig

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController

object LauncherScreens {
    /**
     * [showPrompt] and [promptShown] go to the language screen; [onResult] to the permission
     * screen; [shouldShowOnboardIAP] decides on the setup screen whether the purchase promotion
     * follows; [launchActivity] ends the flow (map setup, purchase promotion, get started).
     */
    @JvmStatic
    @Composable
    fun host(
        startDestination: String,
        onResult: (Int) -> Unit,
        launchActivity: () -> Unit,
        shouldShowOnboardIAP: suspend () -> Boolean,
        showPrompt: Boolean,
        promptShown: Boolean,
    ) {
        val navController = rememberNavController()
        val context = LocalContext.current
        NavHost(navController, startDestination) {
            // The graph's fourth capture (the setup screen's BoundsPair) is named by no caller; it
            // is decided with the setup screen's content (SetupScreenContent, missing).
            OnboardingLambda(
                navController, showPrompt, promptShown, onResult, shouldShowOnboardIAP, null, context,
                launchActivity, launchActivity, launchActivity, 2,
            ).invoke(this)
        }
    }
}
