package app.remoteconfig

import com.belrarix.bundle_downloader.region.RegionNode
import com.belrarix.bundle_downloader.utils.ProgressType

// Written from their caller (BundleDownloadViewModel.handleAction, the offline bundle screen's events).

/** The running download of a region was tapped (the screen then offers to cancel it, unless it is decompressing). */
data class ProgressAction(@JvmField val region: RegionNode, @JvmField val progressType: ProgressType) : AbstractHolder2()

/** A queued region is taken out of the download queue. */
data class RemoveFromQueueAction(@JvmField val region: RegionNode) : AbstractHolder2()

/** A downloaded region is deleted. */
data class DeleteDownloadedAction(@JvmField val region: RegionNode) : AbstractHolder2()

/** A failed region is queued and downloaded again. */
data class RetryDownloadAction(@JvmField val region: RegionNode) : AbstractHolder2()
