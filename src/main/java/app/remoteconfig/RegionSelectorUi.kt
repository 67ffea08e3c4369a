@file:JvmName("RegionSelectorUi")

package app.remoteconfig

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import com.belrarix.bundle_downloader.region.RegionNode

// Written from its callers (the first commit lacks it): the offline map region tree's rows
// (OfflineMapsKt's region list and catalog, CaseLambda kind 3 its restart, PurchaseOfferContent),
// the region each tree item stands for (MultiTaskSuspendLambda's region search, OfflineMapsKt's
// search index) and the search result's highlighted name (ScreenContentLambda3).

/** The region of a tree item: a continent's, a country's or a leaf's own; null for other items. */
fun getRegionNode(item: ListItem): RegionNode? = when (item) {
    is ContinentNode -> item.continent
    is RegionGroup -> item.region
    is Region3 -> item.availableFile
    else -> null
}

/**
 * One row per item: its name, and the download progress while its region is the one downloading.
 * A tap on an item with children opens it (onItemSelected); on any other item it hands the item's
 * region to onRegionClick. With onRemove given, each region row has a remove button that hands it
 * the region. flag is passed false by every caller; it changes nothing here.
 */
@Composable
fun RegionList(
    items: List<ListItem>,
    onRegionClick: (RegionNode) -> Unit,
    onItemSelected: (ListItem) -> Unit,
    state: MapInitUiState,
    flag: Boolean = false,
    onRemove: ((RegionNode) -> Unit)? = null,
) {
    Column(modifier = Modifier.fillMaxWidth()) {
        for (item in items) {
            val region = getRegionNode(item)
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable {
                        if (item.children.isNotEmpty()) onItemSelected(item)
                        else if (region != null) onRegionClick(region)
                    }
                    .padding(horizontal = 16.dp, vertical = 12.dp),
            ) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Text(item.name, modifier = Modifier.weight(1f), style = MaterialTheme.typography.bodyLarge)
                    if (onRemove != null && region != null) {
                        IconButton(onClick = { onRemove(region) }) {
                            Icon(Icons.Filled.Close, contentDescription = null)
                        }
                    }
                }
                if (region != null && region.code == state.downloadingCode) {
                    LinearProgressIndicator(
                        progress = { state.progressValue / 100f },
                        modifier = Modifier.fillMaxWidth().padding(top = 4.dp),
                    )
                }
            }
        }
    }
}

/** text with every occurrence of highlight (ignoring case) in bold. */
@Composable
fun HighlightedText(text: String, highlight: String) {
    val annotated = buildAnnotatedString {
        var start = 0
        while (start < text.length) {
            val at = if (highlight.isEmpty()) -1 else text.indexOf(highlight, start, ignoreCase = true)
            if (at < 0) {
                append(text.substring(start))
                break
            }
            append(text.substring(start, at))
            withStyle(SpanStyle(fontWeight = FontWeight.Bold)) { append(text.substring(at, at + highlight.length)) }
            start = at + highlight.length
        }
    }
    Text(annotated, style = MaterialTheme.typography.bodyLarge)
}
