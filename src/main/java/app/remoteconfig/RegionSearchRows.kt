@file:JvmName("RegionSearchRows")

package app.remoteconfig

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.belrarix.bundle_downloader.region.RegionNode
import com.ne.services.android.navigation.testapp.R

// Written from their callers (the lost lambdas EmptyContent and ResultItemContent of the offline
// region catalog's search results, ContentClickHandler kind 3): the rows in their plainest form.

/** The search found nothing: "Nothing found". */
@Composable
fun emptyRow() {
    Text(
        stringResource(R.string.search_not_found),
        modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 12.dp),
        style = MaterialTheme.typography.bodyLarge,
    )
}

/**
 * A result: its name with the query in bold ([HighlightedText]) and the subtitle the search gave its
 * region (its place in the tree). A tap opens an item with children, else hands its region on.
 */
@Composable
fun resultRow(
    item: ListItem,
    result: RegionSearchResult,
    onItemClick: (RegionNode) -> Unit,
    onItemAction: (ListItem) -> Unit,
    state: MapInitUiState,
) {
    val region = getRegionNode(item)
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clickable {
                if (item.children.isNotEmpty()) onItemAction(item)
                else if (region != null) onItemClick(region)
            }
            .padding(horizontal = 16.dp, vertical = 8.dp),
    ) {
        HighlightedText(item.name, result.query)
        val subtitle = region?.let { result.subtitles[it.code] as String? }
        if (subtitle != null) {
            Text(subtitle, style = MaterialTheme.typography.bodySmall)
        }
    }
}
