// Written from their callers (the first commit lacks them): the bodies of the launcher graph's set-up
// (SetupScreenContent), map set-up (SingleContentLambda kind 1) and purchase offer (kind 2)
// destinations, which R8 lost with its lambdas. Each shows the app's own screen for its step and hands
// on as the graph's captures say.
package app.remoteconfig

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import com.gartelor.services.android.navigation.ui.v5.ThemeSwitcher
import kotlinx.coroutines.launch
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import com.ne.services.android.navigation.testapp.Utils

object LauncherDestinations {
    /**
     * The map set-up: the launcher's map initialisation (MapInitViewModel, a Hilt view model of the
     * destination) shown by the first commit's DownloadStatusUi.DownloadStatus with its default
     * content (the set-up splash, SetupScreenKt.SetupScreen, through StatusContentLambda): the
     * regions offered once the map data is ready (OfflineSetupKt.showOfflineSetup), the error
     * dialogs; its skip (SKIP) and continue (CLOSE), and the set-up completed, call [onFinish] (the
     * flow's end: the launcher opens the main map); every other action goes to the view model.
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
        DownloadStatusUi.DownloadStatus(
            uiState,
            onFinish,
            { action: Any? ->
                if (action == MapInitSimpleAction.SKIP || action == MapInitSimpleAction.CLOSE) onFinish()
                else viewModel.onAction(action as MapInitAction)
            },
            null,
            null,
            currentComposer,
            0,
            24,
        )
    }

    /**
     * The set-up (the graph's "setup_screen?step={step}"): the first commit's step scaffold
     * (OnboardSetupScreens.setupStepScaffold) from the step the route names ("MapLook" by default)
     * over the set-up's state: the map look (the stored theme, automatic when the auto theme is on,
     * and the map appearance size; stored when the map look step is left), the route preferences
     * (RoutePreferenceViewModel, stored as they change) and the map data set-up of the offline step
     * (the Hilt MapInitViewModel of the destination: the base data, the regions catalog and the fonts
     * from the bundle server, then the regions where the device is). The offline step's skip
     * (MapInitSimpleAction.SKIP, also sent once the set-up was put off) and its continue (CLOSE)
     * end the set-up, as does the completed map set-up; every other action goes to the view model.
     * Back on the first step leaves the destination.
     *
     * The set-up's end: the set-up is marked done (the permission screen's hand-over then goes to
     * the map set-up), and the flow goes on to the purchase offer when the view model says it shows
     * ([shouldShowOnboardIAP]), else to the get-started summary.
     */
    @JvmStatic
    @Composable
    fun setup(
        step: String?,
        entry: NavBackStackEntry,
        bounds: BoundsPair?,
        shouldShowOnboardIAP: suspend () -> Boolean,
        context: Context,
        navController: NavController,
    ) {
        val mapInit: MapInitViewModel = viewModel(
            viewModelStoreOwner = entry,
            factory = HiltNavigation.factory(entry, currentComposer),
            extras = entry.defaultViewModelCreationExtras,
        )
        val routes: RoutePreferenceViewModel = viewModel(viewModelStoreOwner = entry)
        val routePreferences by routes.uiState.collectAsState()
        var mapLook by remember {
            mutableStateOf(
                MapStepState(
                    if (ThemeSwitcher.isAutoThemeSelected(context)) 0 else Utils.getTheme(context),
                    Utils.getMapAppearanceValue(context),
                ),
            )
        }
        val scope = rememberCoroutineScope()
        var ended by remember { mutableStateOf(false) }
        val finish: () -> Unit = {
            if (!ended) {
                ended = true
                scope.launch {
                    Utils.setDemoAppIntroScreen(context, true)
                    navController.navigate(
                        if (shouldShowOnboardIAP()) "onboard_purchase_promotion_screen" else "onboard_get_started_screen",
                    )
                }
            }
        }
        @Suppress("UNCHECKED_CAST")
        val uiState = (mapInit.uiState as MutableState<MapInitUiState>).value
        OnboardSetupScreens.setupStepScaffold(
            ComposeState.valueOf(step ?: ComposeState.MapLook.name),
            mapLook,
            { choice: Any? ->
                mapLook = if (choice is Int) MapStepState(choice, mapLook.size) else MapStepState(mapLook.kind, choice as String)
            },
            routePreferences,
            { event: Any? -> routes.onEvent(event as RemoteConfigBase5) },
            uiState,
            { action: Any? ->
                if (action == MapInitSimpleAction.SKIP || action == MapInitSimpleAction.CLOSE) finish()
                else mapInit.onAction(action as MapInitAction)
            },
            bounds,
            {
                Utils.setTheme(context, mapLook.kind)
                ThemeSwitcher.setAutoThemeSelected(context, mapLook.kind == 0)
                Utils.setMapAppearanceValue(context, mapLook.size)
            },
            { navController.popBackStack() },
            finish,
            currentComposer,
            0,
        )
    }
}
