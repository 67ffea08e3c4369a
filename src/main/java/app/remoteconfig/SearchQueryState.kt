package app.remoteconfig

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/**
 * Written from its callers: the query of a region search (the map set-up's search reads [query];
 * ConfigSuspendLambda case 6 writes a label's text into [queryState]; the search bar keys its
 * focus effect on [isFocused], and that effect shows or hides the keyboard by it).
 */
class SearchQueryState {
    val queryState: MutableState<String> = mutableStateOf("")

    val query: String
        get() = queryState.value

    val focusedState: MutableState<Boolean> = mutableStateOf(false)

    val isFocused: Boolean
        get() = focusedState.value
}
