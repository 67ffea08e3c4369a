// Written from their callers (the first commit lacks them): the bodies of the launcher graph's set-up
// (SetupScreenContent), map set-up (SingleContentLambda kind 1) and purchase offer (kind 2)
// destinations, which R8 lost with its lambdas. Each shows the app's own screen for its step and hands
// on as the graph's captures say.
package app.remoteconfig

import android.content.Context
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import com.ne.services.android.navigation.testapp.Utils

object LauncherDestinations {
    /**
     * The map set-up: the launcher's map initialisation (MapInitViewModel, a Hilt view model of the
     * destination) on the set-up splash (SetupScreenKt.SetupScreen); once the view model reports the
     * set-up completed, [onFinish] (the flow's end: the launcher opens the main map).
     */
    @JvmStatic
    @Composable
    fun mapSetup(entry: NavBackStackEntry, onFinish: () -> Unit) {
        val viewModel: MapInitViewModel = viewModel(
            viewModelStoreOwner = entry,
            factory = HiltNavigation.factory(entry, currentComposer),
            extras = entry.defaultViewModelCreationExtras,
        )
        @Suppress("UNCHECKED_CAST")
        val uiState = (viewModel.uiState as MutableState<MapInitUiState>).value
        SetupScreenKt.SetupScreen(uiState, currentComposer, 0)
        LaunchedEffect(uiState.isMapSetupCompleted) {
            if (uiState.isMapSetupCompleted) onFinish()
        }
    }

    /**
     * The set-up's end (the step scaffold's launch action): the set-up is marked done (the
     * permission screen's hand-over then goes to the map set-up), and the flow goes on to the
     * purchase offer when the view model says it shows ([shouldShowOnboardIAP]), else to the
     * get-started summary. The set-up's steps (OnboardSetupScreens.setupStepScaffold and its pieces)
     * wait in src/pending, so until they come in the destination goes straight to its end.
     */
    @JvmStatic
    @Composable
    fun setup(
        step: String?,
        shouldShowOnboardIAP: suspend () -> Boolean,
        context: Context,
        navController: NavController,
    ) {
        LaunchedEffect(step) {
            Utils.setDemoAppIntroScreen(context, true)
            navController.navigate(
                if (shouldShowOnboardIAP()) "onboard_purchase_promotion_screen" else "onboard_get_started_screen",
            )
        }
    }

    /**
     * The permission screen's rows (TransitContentLambda kind 7; the first commit's body is
     * DispatchLambda3 case 6, pending): the location permission's status (Allowed, else Required)
     * and the notifications' (Allowed, else Recommended), each shown by the label the screen's
     * [labels] function gives it. The rows' titles and icons are not in the tree.
     */
    @JvmStatic
    @Composable
    fun permissionRows(
        labels: Function3<Any, Composer, Int, Any?>,
        locationGranted: State<Boolean>,
        notificationsGranted: State<Boolean>,
    ) {
        val location = if (locationGranted.value) PermissionStatus.Allowed else PermissionStatus.Required
        val notifications = if (notificationsGranted.value) PermissionStatus.Allowed else PermissionStatus.Recommended
        Column {
            Text(labels.invoke(location, currentComposer, 0) as String)
            Text(labels.invoke(notifications, currentComposer, 0) as String)
        }
    }
}
