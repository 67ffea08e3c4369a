/*
 * Bundles the setup for the autocomplete flow: two access tokens, a Search instance, the provider
 * type, two visibility flags and optional listeners.
 */
package com.belrarix.search.ui.compose.state

import com.lanvenor.nenativemap.search.Search
import com.belrarix.search.OnReportErrorListener
import com.belrarix.search.SearchProviderType
import com.belrarix.search.ui.listner.OnAnalyticsEventListener

/**
 * Only the two tokens and search lack defaults and must be passed; both flags default to false and
 * both listeners to null.
 */
data class VMAutocompleteConfig(
    val accessTokenOne: String,
    val accessTokenTwo: String,
    val searchProviderType: SearchProviderType = SearchProviderType.VMS_SEARCH,
    val search: Search,
    val isAddMissingPlaceVisible: Boolean = false,
    val isShowChooseOnMap: Boolean = false,
    val onReportErrorListener: OnReportErrorListener? = null,
    val onAnalyticsEventListener: OnAnalyticsEventListener? = null,
)
