package app.remoteconfig

import com.belrarix.search.ui.compose.VMAutocompleteViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Written from its caller (SearchSheetKt.AutocompleteScreen, R8 kind 0; missing from the first
 * commit): the launched effect keyed on the search state's query, which syncs that query into the
 * autocomplete model (so the model searches it), unless the model already holds it.
 */
class QuerySyncEffect(
    @JvmField val model: VMAutocompleteViewModel,
    @JvmField val loader: SearchSuggestionLoader,
    completion: Continuation<*>?,
    @JvmField val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val query = loader.query ?: return
        if (model.uiState.value.searchQuery != query) {
            model.onQueryChanged(query)
        }
    }
}
