package app.remoteconfig

import android.content.Context
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.FilterChip
import androidx.compose.material3.InputChip
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.belrarix.search.OnReportErrorListener
import com.belrarix.search.VMSearchData
import com.belrarix.search.ui.compose.VMAutocompleteViewModel
import com.belrarix.search.ui.compose.components.NoResultsViewKt.NoResultsView
import com.belrarix.search.ui.compose.components.SearchBarKt.SearchBar
import com.belrarix.search.ui.compose.components.SearchResultsList
import com.belrarix.search.ui.compose.state.AutocompleteUiState
import com.lanvenor.nenativemap.search.MatchedString
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import vms.remoteconfig.PanelState
import vms.remoteconfig.PanelValue

/*
 * Lost lambdas of the main map's search sheet (SearchSheetKt.AutocompleteScreen and SearchSheet),
 * written from their captures and their callers; R8's kind index is kept where the callers pass it.
 * The events the sheet sends to the main map's view model are at the end.
 */

/**
 * The launched effects of AutocompleteScreen named SheetEffect. Kind 0 (the sheet controller's
 * flow): each emission asks the search field for focus again. Kind 24 (the panel the sheet lies in):
 * the panel collapsed (back from its half height) closes the search, with the newest close action.
 */
class SheetEffect private constructor(
    @JvmField val source: Any?,
    @JvmField val target: Any?,
    @JvmField val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    constructor(searchUiState: Flow<*>?, focusRequested: MutableState<Any?>, completion: Continuation<*>?) :
        this(searchUiState, focusRequested, 0)

    constructor(host: PanelState, currentOnClose: State<*>, completion: Continuation<*>?, kind: Int) :
        this(host, currentOnClose, kind)

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        if (kind == 0) {
            (source as Flow<*>?)?.collect { (target as MutableState<Any?>).value = true }
        } else {
            val host = source as PanelState
            snapshotFlow { host.currentValue() }.collect {
                if (it == PanelValue.Collapsed) ((target as State<*>).value as () -> Any?).invoke()
            }
        }
    }
}

/** The autocomplete config's report listener (kind 11): a search error reported opens the feedback form. */
class ConfigCallback(@JvmField val kind: Int, @JvmField val onEvent: (Any?) -> Any?) : OnReportErrorListener {
    override fun onReportError(responseCode: String?, errorTittle: String?, errorMsg: String?) {
        onEvent(FeedbackAction)
    }
}

/** The saved route-point text's first value (kind 12): empty. */
class SavedTextInit(@JvmField val context: Context, @JvmField val kind: Int) : () -> Any {
    override fun invoke(): Any = mutableStateOf("")
}

/** Keyed on whether a route is being edited (kind 1): leaving route editing clears the typed point text. */
class RouteSheetEffect(
    @JvmField val hasRoute: Boolean,
    @JvmField val onEvent: (Any?) -> Any?,
    @JvmField val savedText: MutableState<String>,
    completion: Continuation<*>?,
    @JvmField val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (!hasRoute) savedText.value = ""
    }
}

/**
 * The sheet's close (kind 9): the focus leaves the field, the keyboard hides, the model's query is
 * cleared, and the main map closes its search sheet.
 */
class SheetActions(
    @JvmField val focusManager: FocusManager,
    @JvmField val keyboardController: SoftwareKeyboardController?,
    @JvmField val model: VMAutocompleteViewModel,
    @JvmField val onEvent: (Any?) -> Any?,
    @JvmField val closing: MutableState<Boolean>,
    @JvmField val kind: Int,
) : () -> Unit {
    override fun invoke() {
        closing.value = true
        focusManager.clearFocus(false)
        keyboardController?.hide()
        model.onClearSearch()
        onEvent(SearchSheetClosed)
    }
}

/** Back on the sheet: another page goes back to the main page; the main page closes the sheet. */
class PageBackCallback(
    @JvmField val page: SearchSheetPage,
    @JvmField val loader: SearchSuggestionLoader,
    @JvmField val onClose: () -> Any?,
    @JvmField val onEvent: (Any?) -> Any?,
) : () -> Unit {
    override fun invoke() {
        if (page != SearchSheetPage.Main) onEvent(SearchPageSelected(SearchSheetPage.Main.id)) else onClose()
    }
}

/**
 * SearchSheetKt's SheetStateCallback (a name R8 gave another class of the package too). Kind 2, the
 * sheet's onResult: a place the model hands on is picked (the field gives up its focus request).
 * Kind 3, the route point text changed: the saved text takes it.
 */
open class SearchSheetCallback(
    @JvmField val onEvent: (Any?) -> Any?,
    @JvmField val state: MutableState<Any?>,
    @JvmField val kind: Int,
) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        if (kind == 2) {
            state.value = false
            onEvent(OnPOIItemClicked(value as VMSearchData))
        } else {
            state.value = value
        }
        return Unit
    }
}

/**
 * The sheet's action on a picked result (kind 5), with the model: a place is picked as the model's
 * own pick is; a suggestion or a fast match goes back to the model (it becomes the query).
 */
class ResultActionCallback(
    @JvmField val onEvent: (Any?) -> Any?,
    @JvmField val focusRequested: MutableState<Any?>,
    @JvmField val kind: Int,
) : (Any?, Any?) -> Unit {
    override fun invoke(item: Any?, model: Any?) {
        if (item is VMSearchData && item.type != com.belrarix.search.AutocompleteResultType.TYPE_SUGGESTION) {
            focusRequested.value = false
            onEvent(OnPOIItemClicked(item))
        } else if (item != null) {
            (model as VMAutocompleteViewModel).onResultSelected(item)
        }
    }
}

/**
 * SearchSheetKt's EventCallback (a name R8 gave another class of the package too): the route
 * editor's start (kind 28) and end (kind 29) rows, which ask the map to edit that route point.
 */
open class RouteEndpointCallback(@JvmField val kind: Int, @JvmField val onEvent: (Any?) -> Any?) : () -> Any? {
    override fun invoke(): Any? {
        onEvent(RoutePointEdit(kind == 28))
        return Unit
    }
}

/**
 * Keyed on the pending selection (kind 16): a result the list's click stored is taken out and
 * handed to the newest result action with the model.
 */
class ResultSelectEffect(
    @JvmField val pendingSelection: State<*>,
    @JvmField val model: VMAutocompleteViewModel,
    @JvmField val currentOnResultAction: State<*>,
    completion: Continuation<*>?,
    @JvmField val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        val item = pendingSelection.value ?: return
        (pendingSelection as MutableState<Any?>).value = null
        (currentOnResultAction.value as (Any?, Any?) -> Any?).invoke(item, model)
    }
}

/** The route-editing mode of the search sheet (its loader's mode); any other mode is plain search. */
open class RouteSheetMode

/**
 * The search sheet's page (SheetPageContent): the header, then on the main page the search field
 * bound to the model, the suggestion and region panel, the result list and, in its place, the
 * model's error with its report action. The other pages belong to route editing.
 */
@Composable
fun SheetPage(
    page: SearchSheetPage, model: VMAutocompleteViewModel, onClose: () -> Any?, focusHandle: FocusRequester,
    isSearchMode: Boolean, resultListVisible: Boolean, onBack: () -> Any?, uiState: State<AutocompleteUiState>,
    header: (Any?, Any?) -> Any?, onSubmit: (Any?) -> Any?, showError: Boolean, onSelect: (Any?) -> Any?,
) {
    val state = uiState.value
    Column(Modifier.fillMaxWidth()) {
        header(currentComposer, 0)
        if (page == SearchSheetPage.Main) {
            SearchBar(
                state.searchQuery, state.selectedRegion, state.isLoading, state.searchSuggestions,
                { model.onQueryChanged(it) }, { onBack() }, { model.onClearSearch() }, { model.onMicClick() },
                { onSubmit(state.searchQuery) }, { model.onRegionClick() }, { model.onSuggestionChipRemoved(it) },
                { model.onSortClick() }, state.isSortMenuVisible, { model.onDismissSortMenu() }, state.sortType,
                { model.onSortTypeSelected(it) }, state.isRegionMenuVisible, { model.onDismissRegionMenu() },
                state.availableRegions, { model.onRegionSelected(it) }, focusHandle, true, state.errorMessage == null,
                currentComposer, 0, 0, 0
            )
            SearchSheetKt.SearchResultsPanel(state, model, !isSearchMode, currentComposer, 0)
            if (resultListVisible) {
                SearchResultsList(state.searchResults, state.searchQuery) { onSelect(it) }
            }
            val error = state.errorMessage
            if (showError && error != null) {
                Column(Modifier.verticalScroll(rememberScrollState())) {
                    NoResultsView(error, state.isLoading, state.showAddMissingPlaceButton, state.showReportButton,
                        state.showsChooseOnMap, { model.onAddMissingPlaceEvent() }, { model.onReportError() },
                        { onClose() }, currentComposer, 0)
                }
            }
        }
    }
}

/**
 * The sheet's header (SheetHeaderContent): the heading with back, which closes the search. In
 * route editing the heading names the route point being chosen.
 */
@Composable
fun SheetHeader(loader: SearchSuggestionLoader, onEvent: (Any?) -> Any?, focusRequested: MutableState<Any?>) {
    val title = stringResource(
        if (loader.mode is RouteSheetMode) com.ne.services.android.navigation.testapp.R.string.text_ChooseOption_FromMap
        else com.ne.services.android.navigation.testapp.R.string.text_SearchHint
    )
    SearchSheetKt.SectionHeader(title, {
        focusRequested.value = false
        onEvent(SearchSheetClosed)
    }, currentComposer, 0)
}

/**
 * The results panel's content (ResultsPanelContent): the query's matched words, each removable, and
 * the regions the search can be narrowed to.
 */
@Composable
fun ResultsPanel(state: AutocompleteUiState, model: VMAutocompleteViewModel, regions: List<String>,
        suggestions: List<MatchedString>) {
    Row(
        Modifier.fillMaxWidth().horizontalScroll(rememberScrollState()).padding(horizontal = 16.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        for (suggestion in suggestions) {
            InputChip(selected = true, onClick = { model.onSuggestionChipRemoved(suggestion) },
                label = { Text(suggestion.text.orEmpty()) })
        }
        for (region in regions) {
            FilterChip(selected = region == state.selectedRegion, onClick = { model.onRegionSelected(region) },
                label = { Text(region) })
        }
    }
}

/** The search sheet closed (its back, its close, or its panel collapsed): the map shows its home page again. */
object SearchSheetClosed : SavedPlacesEvent()

/** The search sheet turned to the page with this id (SearchSheetPage.id). */
class SearchPageSelected(@JvmField val pageId: Int) : SavedPlacesEvent()

/** The route editor asked to edit its start point (start) or its destination. */
class RoutePointEdit(@JvmField val start: Boolean) : SavedPlacesEvent()
