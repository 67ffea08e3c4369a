@file:JvmName("TagHandlerKt")

package app.remoteconfig

import androidx.compose.runtime.Composable
import com.belrarix.bundle_downloader.region.RegionNode

// Written from its caller (OfflineMapsKt.showRegionCatalog, whose composable R8 lost): the catalog's
// section of the user's own regions (the regions the map set-up offered, as childless items), shown
// before the user opens any part of the catalog; a tap hands the region to the download click.

@Composable
fun show(items: List<ListItem>, state: MapInitUiState, onRegionClick: (RegionNode) -> Unit) {
    RegionList(items, onRegionClick, {}, state)
}
