package app.remoteconfig

import com.belrarix.search.ui.utils.VMAutocompleteSearchViewUtils

/**
 * Written from its caller (the car SearchScreen): the configuration handed to SearchManager, whose
 * third argument is the search language; the same language setting the autocomplete search uses.
 */
object SearchConfigFactory {
    fun create(): String = VMAutocompleteSearchViewUtils.language
}
