/*
 * Sorts a mixed list of search results into a "Suggestions" group and a "Places" group, then shows
 * them in a lazy column with a sticky header above each non-empty group. SearchResultsList groups
 * the raw results and owns the scroll state, resultSections emits the headers and rows in a fixed
 * order, and SectionHeader picks each header's text. The group name strings are shared between all
 * three, so they must stay spelled the same. The keyboard hides whenever the user starts scrolling
 * the list.
 */
package com.belrarix.search.ui.compose.components

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.lanvenor.nenativemap.search.FastMatch
import com.belrarix.search.AutocompleteResultType
import com.belrarix.search.VMSearchData
import com.belrarix.search.ui.R
import kotlinx.coroutines.flow.filter

@Suppress("KotlinConstantConditions")
@Composable
fun SearchResultsList(resultsList: List<Any>, debouncedQuery: String, onItemClick: (Any) -> Unit) {
    // Group results by type: Suggestions vs Places
    val groupedResults = LinkedHashMap<String, MutableList<Any>>()
    for (item in resultsList) {
        val type = when (item) {
            is VMSearchData -> {
                // A VMSearchData of type TYPE_UNIFIED_SEARCH counts as a suggestion only when its
                // sectionType is exactly "fast_match". With any other sectionType it falls to
                // Places, as does any item that is neither VMSearchData nor FastMatch.
                if (item.type == AutocompleteResultType.TYPE_SUGGESTION ||
                    (item.type == AutocompleteResultType.TYPE_UNIFIED_SEARCH && item.sectionType == "fast_match")) {
                    "Suggestions"
                } else {
                    "Places"
                }
            }
            is FastMatch -> "Suggestions"
            else -> "Places"
        }
        // The group list is created the first time a type is seen, and items keep their input
        // order within each group. The on-screen order of groups comes from sectionOrder, not from
        // this map.
        groupedResults.getOrPut(type) { mutableListOf() }.add(item)
    }

    val listState = rememberLazyListState()
    val keyboardController = LocalSoftwareKeyboardController.current
    // Hide the keyboard as soon as the list starts scrolling
    LaunchedEffect(listState, keyboardController) {
        snapshotFlow {
            listState.isScrollInProgress
        }.filter {
            it
        }.collect {
            keyboardController?.hide()
        }
    }

    LazyColumn(state = listState) {
        resultSections(groupedResults, debouncedQuery, onItemClick, this)
    }
}

@OptIn(ExperimentalFoundationApi::class)
@Suppress("KotlinConstantConditions")
private fun resultSections(groupedResults: Map<String, List<Any>>, debouncedQuery: String, onItemClick: (Any) -> Unit, lazyListScope: LazyListScope) {
    // The display order is fixed: Suggestions first, then Places, whichever appeared first in the
    // input. A group key missing from this list would never be shown.
    val sectionOrder = listOf("Suggestions", "Places")

    sectionOrder.forEach { sectionName ->
        val items = groupedResults[sectionName]
        // An absent or empty group gets no header, so a query with only places shows a single
        // "Places" header.
        if (!items.isNullOrEmpty()) {
            lazyListScope.stickyHeader {
                SectionHeader(sectionName)
            }

            lazyListScope.items(items) { item ->
                when (item) {
                    is VMSearchData -> {
                        SearchResultItemKt.SearchResultItem(item, debouncedQuery, { onItemClick(item) }, currentComposer, 0)
                    }

                    is FastMatch -> {
                        FastMatchItemKt.FastMatchItem(item, debouncedQuery, { onItemClick(item) }, currentComposer, 0)
                    }
                }

                // A divider follows every row, including the last one in a group. It is inset 64dp
                // from the start.
                HorizontalDivider(
                    modifier = Modifier.padding(start = 64.dp),
                    color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.12f),
                )
            }
        }
    }
}

@Composable
private fun SectionHeader(sectionName: String) {
    // Any section name other than "Suggestions" shows the places title.
    Text(
        text = if (sectionName == "Suggestions") {
            stringResource(R.string.text_onwani_suggestions)
        } else {
            stringResource(R.string.text_onwani_places)
        },
        modifier = Modifier
            .fillMaxWidth()
            .background(MaterialTheme.colorScheme.surface)
            .padding(horizontal = 16.dp, vertical = 8.dp),
        color = MaterialTheme.colorScheme.onSurface,
        fontSize = 18.sp,
        fontWeight = FontWeight.Bold,
    )
}
