package app.remoteconfig

import com.belrarix.bundle_downloader.region.RegionNode
import com.belrarix.bundle_downloader.utils.ProgressType

/**
 * Kotlin copy() of the Java MapInitUiState for its Kotlin callers (RegionDownloadSync), under the
 * names they pass: `progress` is progressValue, `errorMessage` the error alert. Copying clears no
 * field the caller does not name (isMapSetupCompleted is kept).
 */
fun MapInitUiState.copy(
    viewType: MapInitViewType = this.viewType,
    progressTitle: String = this.progressTitle,
    progressDetails: String = this.progressDetails,
    progressType: ProgressType = this.progressType,
    progress: Int = this.progressValue,
    downloadingCode: String = this.downloadingCode,
    availableRegions: List<Any?> = this.availableRegions,
    downloadedRegions: List<Any?> = this.downloadedRegions,
    downloadQueue: List<Any?> = this.downloadQueue,
    downloadingRegion: RegionNode? = this.downloadingRegion,
    downloadFailedRegion: RegionNode? = this.downloadFailedRegion,
    errorMessage: AlertAction? = this.alert,
): MapInitUiState = MapInitUiState(
    viewType, progressTitle, progressDetails, progressType, progress, isMapSetupCompleted, downloadingCode,
    availableRegions, downloadedRegions, downloadQueue, downloadingRegion, downloadFailedRegion, errorMessage,
)
