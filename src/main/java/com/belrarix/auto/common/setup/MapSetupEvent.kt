/*
 * Defines the closed set of map-setup actions as a sealed hierarchy, so a `when` over them can be
 * exhaustive. Actions that need no data are singleton objects, while region actions carry a
 * RegionNode.
 */
package com.belrarix.auto.common.setup

import com.belrarix.bundle_downloader.region.RegionNode
import com.belrarix.bundle_downloader.utils.ProgressType

sealed class MapSetupEvent {

    object MapInitUpdateCheckRetry : MapSetupEvent()

    object RegionFileDownloadRetry : MapSetupEvent()

    object FontFileDownloadRetry : MapSetupEvent()

    object MapInitDownloadRetry : MapSetupEvent()

    object CloseAlertDialog : MapSetupEvent()

    data class DownloadOfflineMap(val mapUnit: RegionNode) : MapSetupEvent()

    data class BundleDownloadRetry(val mapUnit: RegionNode) : MapSetupEvent()

    data class DeleteUpdateAvailableBundle(val mapUnit: RegionNode) : MapSetupEvent()

    object SkipAndContinueDownloadOfflineMap : MapSetupEvent()

    data class RemoveQueuedOfflineMap(val mapUnit: RegionNode) : MapSetupEvent()

    /**
     * Unlike the other region events, this carries a list, so one event can cover several regions.
     */
    data class UpdateDownloadedOfflineMap(val updateList: List<RegionNode>) : MapSetupEvent()

    /**
     * Carries a ProgressType alongside the region.
     */
    data class StopDownloadOfflineMap(
        val mapUnit: RegionNode,
        val progressType: ProgressType
    ) : MapSetupEvent()

    object SkipUpdateAndContinue : MapSetupEvent()
}
