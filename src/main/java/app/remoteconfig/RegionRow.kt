package app.remoteconfig

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.ListItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.belrarix.bundle_downloader.region.RegionNode

/**
 * Written from its caller (R8 lost it; ComposeContentLambda10 case 14, a list of regions to pick
 * from): one region's row, its name; a click runs [onClick] (which selects the region and closes the
 * list). [index] and [count] are the row's place in the list, which the caller hands for styling.
 */
object RegionRow {
    @JvmStatic
    @Composable
    fun render(node: RegionNode, index: Int, count: Int, onClick: () -> Unit) {
        ListItem(
            headlineContent = { Text(node.name) },
            modifier = Modifier.fillMaxWidth().clickable(onClick = onClick),
        )
    }
}
