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
     * [showPrompt] and [promptShown] go to the language screen; [shouldShowOnboardIAP] decides at the
     * set-up's end whether the purchase promotion follows; [launchActivity] ends the flow (map set-up,
     * get started; the purchase promotion's close leads to get started). [onResult] (the
     * launcher's result state) is handed to no destination: none of the graph's captures takes an
     * Int.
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
            // The graph's captures, in the roles its destinations give them: the language screen's
            // two flags; the permission screen's hand-over (CallbackInvoker case 1: on to the map
            // set-up once the set-up was done, else to the set-up's first step); the set-up's offer
            // check and its BoundsPair (no code makes one); the context; the ends of the map set-up
            // (and set-up) and of the get-started summary, which open the main map, and the purchase
            // offer's close (OnboardAction kind 0: the offer is not shown again), on to the summary.
            OnboardingLambda(
                navController, showPrompt, promptShown, CallbackInvoker(1, context, SetupHost(navController)),
                shouldShowOnboardIAP, null, context, launchActivity,
                OnboardAction(context, { navController.navigate("onboard_get_started_screen") }, 0), launchActivity, 2,
            ).invoke(this)
        }
    }
}
