/*
 * Works as a coroutine block that scrolls a pager page back to the top when that page is the
 * current one, and holds two polling helpers for download state. Each helper checks a busy flag up
 * to five times, one second apart. If the flag stays set, only the flag is cleared. Otherwise, an
 * empty list resets the UI state to idle and rereads the stored regions and queue. A list whose
 * first entry matches the code being downloaded instead resets progress and registers a callback
 * for that entry.
 */
package app.remoteconfig

import androidx.compose.runtime.MutableState
import com.belrarix.bundle_downloader.region.RegionNode
import com.belrarix.bundle_downloader.utils.ProgressType
import com.belrarix.bundle_downloader.utils.StorageUtils
import kotlinx.coroutines.delay
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import androidx.compose.foundation.pager.PagerState as BillingSessionCoordinator
import androidx.compose.foundation.ScrollState as ScrollController

/**
 * An instance is itself a suspend (CoroutineScope) -> Unit, so it can be handed straight to a
 * launcher; invoke needs the four-argument constructor, because it unwraps pager and scroll with
 * !!.
 */
class RegionDownloadSync() : suspend (CoroutineScope) -> Unit {
    // syncWithSize's captures when ComposeContentLambda7 launches it as a page's LaunchedEffect block:
    // `new RegionDownloadSync(index, pagerState, scrollState, null)` (the last is the continuation slot).
    private var page = 0
    private var pager: BillingSessionCoordinator? = null
    private var scroll: ScrollController? = null

    constructor(page: Int, pager: BillingSessionCoordinator, scroll: ScrollController, continuation: Continuation<*>?) : this() {
        this.page = page
        this.pager = pager
        this.scroll = scroll
    }

    /**
     * The stored page index is passed as size, so syncWithSize compares this page against the
     * pager's current page.
     */
    override suspend fun invoke(scope: CoroutineScope) = syncWithSize(pager!!, scroll!!, page)


    suspend fun syncWithSize(
        billingSessionCoordinator: BillingSessionCoordinator,
        scrollController: ScrollController,
        size: Int
    ) {
        // With page 2 and currentPage 2 the scroll jumps to 0; with currentPage 3 nothing changes.
        if (size == billingSessionCoordinator.currentPage) {
            scrollController.scrollTo(0)
        }
    }

    // Waits up to five seconds for the waiting flag to clear before refreshing the state.
    suspend fun pollBundleDownloads(bundleList: ArrayList<RegionNode>, viewModel: BundleDownloadViewModel) {
        // The flag is checked before each wait, so a flag that is already clear skips the delay
        // entirely.
        var count = 0
        while (viewModel.waitingFlag.value as Boolean && count < 5) {
            count++
            delay(1000)
        }
        // The flag is still set only when every wait ran out, so the flag is
        // forced off and the state is left as it is.
        if (viewModel.waitingFlag.value as Boolean) {
            viewModel.waitingFlag.value = false
        } else if (bundleList.isEmpty()) {
            // Reads of the stored regions and queue that return null become empty lists.
            viewModel.uiState.value = viewModel.getUiState().copy(
                progressType = ProgressType.NONE,
                progress = 0,
                downloadingCode = "",
                downloadedRegions = StorageUtils.getInstance().getDownloadedRegions(viewModel.application)
                    ?: emptyList(),
                downloadQueue = StorageUtils.getInstance().getDownloadQueue(viewModel.application)
                    ?: emptyList(),
                errorMessage = null
            )
        } else if (bundleList[0].code == StorageUtils.getInstance().downloadingFileCode) {
            // If the first bundle does not match the downloading code, no branch runs and the
            // state is left alone; on a match, downloadingCode and errorMessage keep their values.
            viewModel.uiState.value = viewModel.getUiState().copy(
                progressType = ProgressType.NONE,
                progress = 0,
                downloadedRegions = StorageUtils.getInstance().getDownloadedRegions(viewModel.application)
                    ?: emptyList(),
                downloadQueue = StorageUtils.getInstance().getDownloadQueue(viewModel.application)
                    ?: emptyList()
            )
            viewModel.initDownloadCallBack(bundleList[0])
        }
    }

    /**
     * Same sequence as pollBundleDownloads, driven by isDownloadCancelling; unlike it, the
     * empty-list branch leaves errorMessage unchanged.
     */
    suspend fun pollMapInit(regionList: ArrayList<RegionNode>, viewModel: MapInitViewModel) {
        var count = 0
        while (viewModel.isDownloadCancelling.value as Boolean && count < 5) {
            count++
            delay(1000)
        }
        if (viewModel.isDownloadCancelling.value as Boolean) {
            viewModel.isDownloadCancelling.value = false
        } else if (regionList.isEmpty()) {
            viewModel.uiState.value = viewModel.getUiState().copy(
                progressType = ProgressType.NONE,
                progress = 0,
                downloadingCode = "",
                downloadedRegions = StorageUtils.getInstance().getDownloadedRegions(viewModel.application)
                    ?: emptyList(),
                downloadQueue = StorageUtils.getInstance().getDownloadQueue(viewModel.application)
                    ?: emptyList()
            )
        } else if (regionList[0].code == StorageUtils.getInstance().downloadingFileCode) {
            viewModel.uiState.value = viewModel.getUiState().copy(
                progressType = ProgressType.NONE,
                progress = 0,
                downloadedRegions = StorageUtils.getInstance().getDownloadedRegions(viewModel.application)
                    ?: emptyList(),
                downloadQueue = StorageUtils.getInstance().getDownloadQueue(viewModel.application)
                    ?: emptyList()
            )
            viewModel.registerDownloadCallback(regionList[0])
        }
    }
}
