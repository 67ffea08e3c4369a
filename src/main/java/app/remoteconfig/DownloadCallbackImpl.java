package app.remoteconfig;

import androidx.compose.runtime.MutableState;
import com.belrarix.bundle_downloader.region.RegionNode;
import com.belrarix.bundle_downloader.service.DownloadProgressCallBack;
import com.belrarix.bundle_downloader.utils.ProgressType;

/**
 * Written from its caller (BundleDownloadViewModel.initDownloadCallBack): the download service's
 * progress callback for the region that the offline bundle screen shows downloading. Progress goes
 * into the screen state; a finished or failed download ends the progress, lets a new cancel start
 * and reloads the downloaded and queued lists (the service goes on with the queue by itself).
 */
public final class DownloadCallbackImpl implements DownloadProgressCallBack {
    public final BundleDownloadViewModel viewModel;
    public final RegionNode region;

    public DownloadCallbackImpl(BundleDownloadViewModel viewModel, RegionNode region) {
        this.viewModel = viewModel;
        this.region = region;
    }

    @Override
    public void onDownloading(int progress, ProgressType progressType) {
        // Mask 8167 replaces the progress type and value only.
        MapInitUiState state = MapInitUiState.copy(viewModel.getUiState(), null, null, null, progressType, progress,
                null, null, null, null, null, null, null, 8167);
        ((MutableState) viewModel.uiState).setValue(state);
    }

    @Override
    public void onDownloadFinished() {
        ended();
    }

    @Override
    public void onDownloadFailed(String message) {
        ended();
    }

    private void ended() {
        ((MutableState) viewModel.waitingFlag).setValue(Boolean.FALSE);
        MapInitUiState state = MapInitUiState.copy(viewModel.getUiState(), null, null, null, ProgressType.NONE, 0,
                null, null, null, null, null, null, null, 8167);
        ((MutableState) viewModel.uiState).setValue(state);
        viewModel.refreshState();
        // The service calls back before it clears its in-flight flag, so refreshState still read this
        // region as the one downloading: no download of it runs now (mask 7103 replaces the
        // downloading code and region only).
        ((MutableState) viewModel.uiState).setValue(MapInitUiState.copy(viewModel.getUiState(), null, null, null, null, 0,
                "", null, null, null, null, null, null, 7103));
    }
}
