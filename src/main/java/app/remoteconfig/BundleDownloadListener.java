/*
 * Routes the bundle downloader's progress, finish and failure callbacks to a target chosen by
 * kind. Kinds 0, 1 and 2 drive a MapInitViewModel through the font, default-map-data and region
 * downloads. On success the steps chain: default data leads to the region download, regions lead
 * to the font check, and fonts end with a region-state refresh. A failure either continues the
 * chain when usable data is already on the device or shows an error state. Progress for those
 * kinds is copied into the view model's UI state, while other kinds ignore progress and only log
 * failures or notify a MapController on finish.
 */
package app.remoteconfig;

import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import androidx.compose.runtime.MutableState;

import com.lanvenor.nenativemap.MapController;
import com.ne.services.android.navigation.testapp.Helper.AnalyticsConstants;
import com.ne.services.android.navigation.testapp.R;
import com.ne.services.android.navigation.testapp.preferences.Preferences;
import com.belrarix.bundle_downloader.GarteLorMap;
import com.belrarix.bundle_downloader.listener.GarteLorDownloadListener;
import com.belrarix.bundle_downloader.utils.ProgressType;
import com.belrarix.bundle_downloader.utils.ResponseUtils;

/**
 * The kind is fixed at construction and selects both the cast applied to target and the branch
 * taken in every callback. The target must be a MapInitViewModel for kinds 0 to 2, and a
 * MapController for other kinds when onDownloadFinished runs.
 */
public final class BundleDownloadListener implements GarteLorDownloadListener {
    public final int kind;
    public final Object target;

    public BundleDownloadListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    private final void reportProgress(int percent, ProgressType progressType, String str) {
    }

    @Override
    public final void onDownloadFailed(String error) {
        // Each of kinds 0 to 2 builds its analytics bundle with its own update label (FFU, DBU or
        // RFU) and prefixes the error with it. This keeps the failing stage distinguishable inside
        // the shared omn_bundle_download event.
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                MapInitViewModel viewModel = (MapInitViewModel) obj;
                Bundle analyticsBundle = AnalyticsConstants.getAnalyticsBundle("Font File Update(FFU)", "FFU Failed", "FFU ".concat(error));
                MapInitViewModel.logAnalyticsEvent("omn_bundle_download", analyticsBundle);
                // A font failure has no fallback: the initializing-failed message is shown with
                // the font alert type and the raw error.
                String failedMessage = viewModel.application.getResources().getString(R.string.onboard_map_initializing_failed);
                viewModel.showErrorState(failedMessage, AlertType.ALERT_TYPE_FONT_FILE_DOWNLOAD_FAILED, error);
                LogTree rootTree = Logger2.rootTree;
                rootTree.tag(viewModel.tag);
                "font.zip latest version downloaded failed ".concat(error);
                LogTree.log();
                return;
            case 1:
                MapInitViewModel viewModel2 = (MapInitViewModel) obj;
                Bundle analyticsBundle2 = AnalyticsConstants.getAnalyticsBundle("Default Bundle Update(DBU)", "DBU Failed", "DBU ".concat(error));
                MapInitViewModel.logAnalyticsEvent("omn_bundle_download", analyticsBundle2);
                LogTree rootTree2 = Logger2.rootTree;
                rootTree2.tag(viewModel2.tag);
                "Map default initial data download failed ".concat(error);
                LogTree.logMapDataFailure();
                GarteLorMap instance2 = GarteLorMap.getInstance();
                Context context2 = viewModel2.application;
                // Initialization falls back to the region download only when default map data
                // already exists, no base file update is mandatory and the map SDK version
                // matches. If any of these checks fails, the error state is shown instead.
                if (instance2.isMapDefaultDataDownloaded(context2) && !ResponseUtils.isBaseFileUpdateMandatory(context2) && !ResponseUtils.isMapSdkVersionMissMatch(context2)) {
                    viewModel2.downloadRegionFile();
                    return;
                } else {
                    String failedMessage2 = context2.getResources().getString(R.string.onboard_map_initializing_failed);
                    viewModel2.showErrorState(failedMessage2, AlertType.ALERT_TYPE_MAP_INIT_DOWNLOAD_FAILED, error);
                    return;
                }
            case 2:
                MapInitViewModel viewModel3 = (MapInitViewModel) obj;
                Bundle analyticsBundle3 = AnalyticsConstants.getAnalyticsBundle("Region File Update(RFU)", "RFU Failed", "RFU ".concat(error));
                MapInitViewModel.logAnalyticsEvent("omn_bundle_download", analyticsBundle3);
                LogTree rootTree3 = Logger2.rootTree;
                rootTree3.tag(viewModel3.tag);
                "region.zip latest version downloaded failed ".concat(error);
                LogTree.logRegionFailure();
                GarteLorMap instance3 = GarteLorMap.getInstance();
                Context context3 = viewModel3.application;
                // Regions use the same kind of fallback. With regions on disk, no mandatory region
                // update and regionFileRetried false, initialization carries on to the font check.
                // For example, a failure after a retry shows the error even if older regions
                // exist.
                if (instance3.isRegionsDownloaded(context3) && !ResponseUtils.isRegionFileUpdateMandatory(context3) && !viewModel3.regionFileRetried) {
                    viewModel3.checkFontFileSupported();
                    return;
                } else {
                    String failedMessage3 = context3.getResources().getString(R.string.onboard_map_initializing_failed);
                    viewModel3.showErrorState(failedMessage3, AlertType.ALERT_TYPE_REGION_FILE_DOWNLOAD_FAILED, error);
                    return;
                }
            default:
                // Kinds other than 0 to 2 only write the error to the Android log under the
                // GarteLor tag.
                Log.e("GarteLor", "Font Download Failed: " + error);
                return;
        }
    }

    @Override
    public final void onDownloadFinished() {
        // Each branch logs a Finished analytics event and then starts the next step, so the order
        // of downloads is set here and in the failure fallbacks.
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                MapInitViewModel viewModel = (MapInitViewModel) obj;
                Bundle analyticsBundle = AnalyticsConstants.getAnalyticsBundle("Font File Update(FFU)", "FFU Finished", null);
                MapInitViewModel.logAnalyticsEvent("omn_bundle_download", analyticsBundle);
                LogTree rootTree = Logger2.rootTree;
                rootTree.tag(viewModel.tag);
                LogTree.log();
                viewModel.refreshRegionState();
                return;
            case 1:
                LogTree rootTree2 = Logger2.rootTree;
                MapInitViewModel viewModel2 = (MapInitViewModel) obj;
                rootTree2.tag(viewModel2.tag);
                LogTree.log();
                Bundle analyticsBundle2 = AnalyticsConstants.getAnalyticsBundle("Default Bundle Update(DBU)", "DBU Finished", null);
                MapInitViewModel.logAnalyticsEvent("omn_bundle_download", analyticsBundle2);
                Application application2 = viewModel2.application;
                // Before the region download starts, the base-file update flag is cleared and the
                // stored map version data is reset, which marks the base data as current. Kind 2
                // does the same for region data below.
                Preferences.setBaseFileUpdateAvailable(application2, false);
                ResponseUtils.resetMapVersionData(application2);
                viewModel2.downloadRegionFile();
                return;
            case 2:
                MapInitViewModel viewModel3 = (MapInitViewModel) obj;
                Bundle analyticsBundle3 = AnalyticsConstants.getAnalyticsBundle("Region File Update(RFU)", "RFU Finished", null);
                MapInitViewModel.logAnalyticsEvent("omn_bundle_download", analyticsBundle3);
                Application application3 = viewModel3.application;
                Preferences.setRegionFileUpdateAvailable(application3, false);
                ResponseUtils.resetRegionVersionData(application3);
                LogTree rootTree3 = Logger2.rootTree;
                rootTree3.tag(viewModel3.tag);
                LogTree.log();
                viewModel3.checkFontFileSupported();
                return;
            default:
                // Other kinds hold a MapController, and onFontDownloaded runs only while that
                // controller has a font download pending. A finish that arrives with no pending
                // request changes nothing.
                MapController controller = (MapController) obj;
                if (controller.fontDownloadPending) {
                    controller.onFontDownloaded();
                }
                return;
        }
    }

    @Override
    public final void onDownloading(int progress, ProgressType progressType, String message) {
        int i2 = this.kind;
        Object obj = this.target;
        switch (i2) {
            case 0:
                MapInitViewModel viewModel = (MapInitViewModel) obj;
                // Builds the next UI state from the current one with copy, passing only the new
                // progress type and percentage. It is then published through the MutableState so
                // observers of uiState see each update.
                MapInitUiState state = MapInitUiState.copy(viewModel.getUiState(), null, null, null, progressType, progress, null, null, null, null, null, null, null, 8167);
                ((MutableState) viewModel.uiState).setValue(state);
                return;
            case 1:
                MapInitViewModel viewModel2 = (MapInitViewModel) obj;
                MapInitUiState state2 = MapInitUiState.copy(viewModel2.getUiState(), null, null, null, progressType, progress, null, null, null, null, null, null, null, 8167);
                ((MutableState) viewModel2.uiState).setValue(state2);
                return;
            case 2:
                MapInitViewModel viewModel3 = (MapInitViewModel) obj;
                MapInitUiState state3 = MapInitUiState.copy(viewModel3.getUiState(), null, null, null, progressType, progress, null, null, null, null, null, null, null, 8167);
                ((MutableState) viewModel3.uiState).setValue(state3);
                return;
            default:
                // Kinds other than 0 to 2 ignore progress reports.
                return;
        }
    }
}
