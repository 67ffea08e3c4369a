package app.remoteconfig

import androidx.activity.ComponentActivity
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.BottomSheetScaffoldState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.ViewModelProvider
import com.belrarix.search.SearchProviderType
import com.belrarix.search.VMSearchData
import com.belrarix.search.ui.compose.VMAutocompleteViewModelHelperKt
import com.belrarix.search.ui.compose.components.NoResultsViewKt.NoResultsView
import com.belrarix.search.ui.compose.components.SearchBarKt.SearchBar
import com.belrarix.search.ui.compose.components.SearchResultsList
import com.belrarix.search.ui.compose.state.VMAutocompleteConfig
import com.ne.services.android.navigation.testapp.R
import com.ne.services.android.navigation.testapp.Utils
import kotlinx.coroutines.CoroutineScope
import java.util.Locale

/**
 * Written (plainest form) for vms.remoteconfig.PanelContentLambda, the main map's panel
 * on the home layer (vms SearchLayer), whose body R8 lost: the app's search entry. The autocomplete
 * model is built as SearchSheetKt.AutocompleteScreen builds it (the search key, the language,
 * VMS_SEARCH, the native Search; here the activity's MapSearchViewModel.search, the view model
 * fetched as vms MainMapScreen fetches it); the map's location and the distance unit are handed to
 * it (ModelSyncEffect 26, 27), its events run through SearchSheet's VoiceSearchEffect (speech,
 * keyboard, toasts, alerts into the dialog message) with its speech result (VoiceResultCallback),
 * and a picked place goes to the screen's onAction as OnPOIItemClicked. It shows the search
 * library's bar, result list and no-results view with the model's callbacks, as the library's
 * VMAutocompleteSearchScreen lays them out (without that screen's back handler: the main map's own
 * back handling stays). The search layer's bottom sheet has no peek and no drag, so the panel opens
 * the sheet it is handed (expanded: the sheet is as tall as the panel).
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SearchPanel(uiState: MainMapUiState, sheetState: BottomSheetScaffoldState, onAction: Function1<Any?, Any?>) {
    // The search layer's sheet has no peek and no drag (vms MainMapScreen, NavigationMapScreen): the
    // panel opens it to the panel's height.
    LaunchedEffect(sheetState) {
        sheetState.bottomSheetState.expand()
    }
    val context = LocalContext.current
    val mapViewModel = remember(context) {
        ViewModelProvider(ComponentManager.findActivity(context) as ComponentActivity)[MapSearchViewModel::class.java]
    }
    val apiKey = stringResource(R.string.search_api_key)
    val search = mapViewModel.search
    val config = remember(search) {
        VMAutocompleteConfig(apiKey, Locale.getDefault().language, SearchProviderType.VMS_SEARCH, search)
    }
    val model = VMAutocompleteViewModelHelperKt.vmAutocompleteViewModel(config, currentComposer, 0)
    val state by model.uiState.collectAsState()
    val keyboardController = LocalSoftwareKeyboardController.current
    val focusRequester = remember { FocusRequester() }
    val distanceUnit = Utils.getDistanceUnit(context)
    @Suppress("UNCHECKED_CAST")
    LaunchedEffect(uiState.common.currentLocation,
        block = ModelSyncEffect(uiState.common, model, null, 26) as suspend CoroutineScope.() -> Unit)
    @Suppress("UNCHECKED_CAST")
    LaunchedEffect(distanceUnit, block = ModelSyncEffect(model, distanceUnit, null, 27) as suspend CoroutineScope.() -> Unit)
    @Suppress("UNCHECKED_CAST")
    val launcher = rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult(),
        VoiceResultCallback(model, 0) as (ActivityResult) -> Unit)
    val speakNow = stringResource(com.belrarix.search.ui.R.string.text_speak_now)
    val tryAgain = stringResource(R.string.toastMsg_tryagain)
    val dialogMessage = remember { mutableStateOf<String?>(null) }
    val onResult = rememberUpdatedState<(Any?) -> Any?> { onAction.invoke(OnPOIItemClicked(it as VMSearchData)) }
    @Suppress("UNCHECKED_CAST")
    LaunchedEffect(model, block = VoiceSearchEffect(model, launcher, context, tryAgain, keyboardController, speakNow,
        onResult, dialogMessage, null) as suspend CoroutineScope.() -> Unit)
    val message = dialogMessage.value
    if (message != null) {
        @Suppress("UNCHECKED_CAST")
        AlertDialog(onDismissRequest = DismissDialogCallback(dialogMessage, 4) as () -> Unit,
            confirmButton = { DialogConfirmButton(dialogMessage, 4).invoke(currentComposer, 0) },
            text = { DialogMessageText(message, 2).invoke(currentComposer, 0) })
    }
    Column(modifier = Modifier.fillMaxWidth()) {
        SearchBar(
            state.searchQuery, state.selectedRegion, state.isLoading, state.searchSuggestions,
            { model.onQueryChanged(it) },
            { model.onBackPress() },
            { model.onClearSearch() },
            { model.onMicClick() },
            { model.onSearchAction() },
            { model.onRegionClick() },
            { model.onSuggestionChipRemoved(it) },
            { model.onSortClick() },
            state.isSortMenuVisible,
            { model.onDismissSortMenu() },
            state.sortType,
            { model.onSortTypeSelected(it) },
            state.isRegionMenuVisible,
            { model.onDismissRegionMenu() },
            state.availableRegions,
            { model.onRegionSelected(it) },
            focusRequester,
            true,
            state.errorMessage == null, currentComposer, 0, 0, 0
        )
        if (state.isResultListVisible) {
            SearchResultsList(state.searchResults, state.searchQuery) { model.onResultSelected(it) }
        }
        val error = state.errorMessage
        if (error != null) {
            NoResultsView(error, state.isLoading, state.showAddMissingPlaceButton, state.showReportButton,
                state.showsChooseOnMap, { model.onAddMissingPlaceEvent() }, { model.onReportError() }, {},
                currentComposer, 0)
        }
    }
}
