package app.remoteconfig;

import androidx.compose.runtime.MutableState;
import com.belrarix.bundle_downloader.region.RegionNode;
import com.belrarix.bundle_downloader.service.DownloadProgressCallBack;
import com.belrarix.bundle_downloader.utils.ProgressType;
import com.ne.services.android.navigation.testapp.R;

/**
 * Written from its caller (MapInitViewModel.registerDownloadCallback, where R8 had merged it into
 * ListenerAdapter as kind 10): the download service's progress callback for one region of the map
 * set-up. Progress goes into the screen state; a finished download lets the set-up go on; a failure
 * that is not the user's own stop shows the download failed alert for the region.
 */
public final class MapInitDownloadCallback implements DownloadProgressCallBack {
    public final MapInitViewModel viewModel;
    public final RegionNode region;

    public MapInitDownloadCallback(MapInitViewModel viewModel, RegionNode region) {
        this.viewModel = viewModel;
        this.region = region;
    }

    @Override
    public void onDownloading(int progress, ProgressType progressType) {
        MapInitUiState state = MapInitUiState.copy(viewModel.getUiState(), null, null, null, progressType, progress,
                null, null, null, null, null, null, null, 8167);
        ((MutableState) viewModel.uiState).setValue(state);
    }

    @Override
    public void onDownloadFinished() {
        viewModel.checkArabicVoiceInitialized();
    }

    @Override
    public void onDownloadFailed(String message) {
        MutableState cancelling = (MutableState) viewModel.isDownloadCancelling;
        if ((Boolean) cancelling.getValue()) {
            // The failure that follows the user's own stop: no alert.
            cancelling.setValue(false);
            return;
        }
        MapInitUiState state = MapInitUiState.copy(viewModel.getUiState(), null, null, null, null, 0, null, null,
                null, null, null, region, null, 6143);
        ((MutableState) viewModel.uiState).setValue(state);
        viewModel.showErrorState(viewModel.application.getResources().getString(R.string.onboard_map_bundle_download_failed),
                AlertType.ALERT_TYPE_OFFLINE_BUNDLE_DOWNLOAD_FAILED, message);
    }
}
