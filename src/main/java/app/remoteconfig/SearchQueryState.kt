package app.remoteconfig

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/**
 * Written from its callers: the query of a region search (the map set-up's search reads [query];
 * ConfigSuspendLambda case 6 writes a label's text into [queryState]).
 */
class SearchQueryState {
    val queryState: MutableState<String> = mutableStateOf("")

    val query: String
        get() = queryState.value
}
