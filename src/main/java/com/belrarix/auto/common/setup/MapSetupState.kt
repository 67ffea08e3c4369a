package com.belrarix.auto.common.setup

import com.belrarix.bundle_downloader.region.RegionNode
import com.belrarix.bundle_downloader.utils.ProgressType

/***
 * This dataClass holds the setup view state values
 ***/

data class MapSetupState(
    val viewType: MapSetupViewType = MapSetupViewType.VIEW_TYPE_INITIALIZE,
    val progressTitle: String = "",
    val progressDetails: String = "",
    val progressType: ProgressType = ProgressType.NONE,
    val progressValue: Int = 0,
    val isMapSetupCompleted: Boolean = false,
    val downloadingOfflineBundleCode: String = "",
    val availableOfflineBundleList: List<RegionNode> = emptyList(),
    val downloadedOfflineBundleList: List<RegionNode> = emptyList(),
    val downloadQueuedOfflineBundleList: List<RegionNode> = emptyList(),
    val downloadingOfflineBundle: RegionNode? = null,
    val downloadFailedOfflineBundle: RegionNode? = null,
    val alertState: AlertState? = null,
    /** The downloaded bundles that have an update (the set-up view model's bundle update step). */
    val updateAvailableList: List<RegionNode> = emptyList(),
)
