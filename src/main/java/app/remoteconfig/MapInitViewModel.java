/*
 * Runs the startup sequence that brings offline map data up to date before the app moves on, and
 * publishes every stage as an immutable MapInitUiState held in a Compose MutableState. The
 * constructor publishes a checking state and launches a coroutine. The methods form a chain:
 * downloadBaseFile, then downloadRegionFile, then checkFontFileSupported, then refreshRegionState,
 * then checkArabicVoiceInitialized, then onInitializationDone or showCompletedState. Each step
 * either skips ahead to the next one or starts a download with a listener. UI events arrive
 * through onAction, which re-enters the chain at a chosen step or edits the region download queue
 * kept by StorageUtils and GarteLorMap. Every state change reads the current value with getUiState
 * and writes back a copy.
 */
package app.remoteconfig;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;

import android.app.Application;
import android.content.SharedPreferences;
import android.location.Location;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.widget.Toast;

import androidx.compose.runtime.MutableState;
import androidx.lifecycle.ViewModel;
import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.CoroutineDispatcher;
import com.ne.services.android.navigation.testapp.AdsConsentLoader;
import com.ne.services.android.navigation.testapp.Helper.AdsConsentHelper;
import com.ne.services.android.navigation.testapp.Helper.AnalyticsConstants;
import com.ne.services.android.navigation.testapp.Helper.AnalyticsHelper;
import com.ne.services.android.navigation.testapp.R;
import com.ne.services.android.navigation.testapp.Utils;
import com.ne.services.android.navigation.testapp.preferences.Preferences;
import com.belrarix.bundle_downloader.GarteLorMap;
import com.belrarix.bundle_downloader.api.RegionApi;
import com.belrarix.bundle_downloader.region.RegionNode;
import com.belrarix.bundle_downloader.region.Tiles;
import com.belrarix.bundle_downloader.service.BackgroundFileDownloadService;
import com.belrarix.bundle_downloader.utils.ProgressType;
import com.belrarix.bundle_downloader.utils.ResponseUtils;
import com.belrarix.bundle_downloader.utils.StorageUtils;
import com.belrarix.bundle_downloader.workers.AppUpdateBackgroundWorker;
import com.belrarix.offlinemapnavigationtracker.presentation.launcher.LauncherActivity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlinx.coroutines.Dispatchers;
import kotlin.collections.EmptyList;
import kotlin.text.StringsKt;

/*
 * ViewModel responsible for map initialization workflow.
 *
 * This ViewModel orchestrates the following steps:
 *
 * 1️⃣ Initial setup
 *    - Update UI state
 *    - Start initialization coroutine
 *
 * 2️⃣ Base map data validation
 *    - Check map default data update
 *    - Download base map file if needed
 *
 * 3️⃣ Region data preparation
 *    - Download region file
 *    - Verify font file support
 *
 * 4️⃣ Region update handling
 *    - Detect outdated regions
 *    - Show update / download UI
 *    - Manage download queue
 *
 * 5️⃣ Voice initialization
 *    - Initialize Arabic voice if required
 *
 * 6️⃣ Ads consent initialization
 *    - Display consent form
 *
 * 7️⃣ App initialization completion
 *    - Show completed state
 */
public final class MapInitViewModel extends ViewModel {

    /**
     * Set to the simple class name and passed to the log tree before each warning or error.
     */
    public final String tag;
    public final BundleDownloadRepository repository;
    public final Application application;
    /**
     * Set the first time refreshRegionState finds no region catalog. After that, a second missing
     * catalog moves on to the voice step instead of downloading again. While it is true and the
     * device is online, downloadRegionFile always takes its download path.
     */
    public boolean regionFileRetried;
    /**
     * Cleared together with regionsUpdateChecked just before both version requests go out, so each
     * check starts unmarked.
     */
    public boolean defaultDataUpdateChecked;
    public boolean regionsUpdateChecked;

    /**
     * True from the moment a stop is requested in onAction until registerDownloadCallback resets
     * it. While it is true, download, remove and stop actions only show a wait toast.
     */
    public final MutableState isDownloadCancelling;
    /**
     * Holds the current MapInitUiState. Writers take the value from getUiState, copy it with
     * changes, and set the copy back.
     */
    public final MutableState uiState;


    /**
     * Both MutableState fields are created before getUiState is called, because getUiState reads
     * uiState. The initial state is then replaced by the initialize view with the checking
     * message.
     */
    public MapInitViewModel(Marker3 dependencies, BundleDownloadRepository repository, Application application) {
        this.repository = repository;
        this.application = application;
        tag = MapInitViewModel.class.getSimpleName();
        isDownloadCancelling = androidx.compose.runtime.e.e(Boolean.FALSE);
        uiState = androidx.compose.runtime.e.e(new MapInitUiState());
        MapInitUiState uiState = getUiState();
        String msg = application.getResources().getString(R.string.update_checking);
        // The last argument marks which fields keep their current value
        MapInitUiState updateStartedState = MapInitUiState.copy(uiState, MapInitViewType.VIEW_TYPE_INITIALIZE, msg, null, ProgressType.NONE, 0, null, null, null, null, null, null, null, 8164);
        ((MutableState) this.uiState).setValue(updateStartedState);
        // The bundle-update flag is cleared before the coroutine starts, so the coroutine never
        // sees a value left over from an earlier run.
        StorageUtils.getInstance().setIsBundleUpdateHandleInternally(application, false);
        // Launched last, in the ViewModel's own scope, so the coroutine starts after the checking
        // state has been published and is cancelled together with the ViewModel.
        CoroutineBuilders.launch(ViewModelScopes.scopeOf(MapInitViewModel.this), null, null, new MapInitCoroutine(MapInitViewModel.this, null, 0), 3);
    }

    /**
     * Static pass-through to the AnalyticsHelper singleton. The instance methods call it as
     * this.logAnalyticsEvent with the "omn_bundle_download" event.
     */
    public static void logAnalyticsEvent(String event, Bundle bundle) {
        AnalyticsHelper.getInstance().logEvent(event, bundle);
    }

    /**
     * Has three outcomes. A region that is not downloadable only logs a warning and shows a toast.
     * If the background service is running, the region is either re-attached, when it is the file
     * being downloaded, or added to the queue. If the service is idle, a download is started
     * unless the region matched by name in the downloaded list blocks it. In every started or
     * queued case the downloaded and queue lists in the state are refreshed from storage.
     */
    public final void startRegionDownload(RegionNode region) {
        if (region.getDownloadAvailable()) {
            if (StorageUtils.isBackgroundFileDownloadServiceRunning(application)) {
                // The downloading code is checked for null first, so a region with a null code can
                // never match an idle slot.
                if (StorageUtils.getInstance().getDownloadingFileCode() != null && ObjectEquality.equal(region.getCode(), StorageUtils.getInstance().getDownloadingFileCode())) {
                    // The region is already downloading, so only the callback is re-attached;
                    // progress then reaches this ViewModel again without starting a second
                    // transfer.
                    registerDownloadCallback(region);
                    MapInitUiState uiState = this.getUiState();
                    ArrayList<RegionNode> downloadedRegions = StorageUtils.getInstance().getDownloadedRegions(application);
                    // A null list from storage becomes EmptyList, so the state always holds a
                    // list.
                    List downloadedRegionsList = downloadedRegions != null ? downloadedRegions : EmptyList.INSTANCE;
                    ArrayList<RegionNode> downloadQueue = StorageUtils.getInstance().getDownloadQueue(application);
                    MapInitUiState updateQueueState = MapInitUiState.copy(uiState, null, null, null, null, 0, null, null, downloadedRegionsList, downloadQueue != null ? downloadQueue : EmptyList.INSTANCE, null, null, null, 7423);
                    ((MutableState) this.uiState).setValue(updateQueueState);
                } else {
                    // The service is busy with another region, so this one waits in the queue
                    // instead of starting.
                    GarteLorMap.getInstance().addToDownloadQueue(application, region);
                    MapInitUiState uiState = this.getUiState();
                    ArrayList<RegionNode> downloadedRegions = StorageUtils.getInstance().getDownloadedRegions(application);
                    List downloadedRegionsList = downloadedRegions != null ? downloadedRegions : EmptyList.INSTANCE;
                    ArrayList<RegionNode> downloadQueue = StorageUtils.getInstance().getDownloadQueue(application);
                    MapInitUiState updateQueueState = MapInitUiState.copy(uiState, null, null, null, null, 0, null, null, downloadedRegionsList, downloadQueue != null ? downloadQueue : EmptyList.INSTANCE, null, null, null, 7423);
                    ((MutableState) this.uiState).setValue(updateQueueState);
                }
            } else {
                // Stays false for a region not found among the downloaded ones, so that region
                // always starts downloading.
                boolean isUpdateAvailable = false;
                ArrayList<RegionNode> downloadedRegions = StorageUtils.getInstance().getDownloadedRegions(application);
                if (downloadedRegions != null) {
                    for (RegionNode node : downloadedRegions) {
                        String name = node.getName();
                        if (ObjectEquality.equal(region.getName(), name)) {
                            StorageUtils instance = StorageUtils.getInstance();
                            // Only the first tile's version is compared. A region with no tiles
                            // compares as version 0.0.
                            Tiles tile = CollectionsKt.firstOrNull(region.getTiles());
                            double versionNumber;
                            if (tile != null) {
                                versionNumber = tile.getVersion();
                            } else {
                                versionNumber = 0.0;
                            }

                            boolean isNew = instance.isNewCountyOrRegionVersionAvailable(application, versionNumber, region.getServerPath());
                            // The download below runs only when this ends false. For a region
                            // found by name, that happens only when
                            // isNewCountyOrRegionVersionAvailable returns true.
                            isUpdateAvailable = !isNew;
                            // Stops at the first name match; later entries with the same name are
                            // not checked.
                            break;
                        }
                    }
                }
                if (!isUpdateAvailable) {
                    // The callback is registered before the service starts, so the cancelling flag
                    // is cleared and the region code is in the state before any progress arrives.
                    registerDownloadCallback(region);
                    BackgroundFileDownloadService.startBackgroundFileDownloadService(application, region);
                    MapInitUiState uiState = this.getUiState();
                    ArrayList<RegionNode> updatedDownloadedRegions = StorageUtils.getInstance().getDownloadedRegions(application);
                    List updatedDownloadedRegionsList = updatedDownloadedRegions != null ? updatedDownloadedRegions : EmptyList.INSTANCE;
                    ArrayList<RegionNode> downloadQueue = StorageUtils.getInstance().getDownloadQueue(application);
                    MapInitUiState updateQueueState = MapInitUiState.copy(uiState, null, null, null, null, 0, null, null, updatedDownloadedRegionsList, downloadQueue != null ? downloadQueue : EmptyList.INSTANCE, null, null, null, 7423);
                    ((MutableState) this.uiState).setValue(updateQueueState);

                }
            }
        } else {
            // Logs a warning under this class's tag, then tells the user the region is not
            // available.
            LogTree tree = Logger2.rootTree;
            String msg = this.tag;
            tree.tag(msg);
            LogTree.warn();
            Toast.makeText(this.application, this.application.getString(R.string.misc_currently_not_available), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Publishes the checking message and removes four cached region keys from the default shared
     * preferences. It then picks the next screen. With no catalog it retries the region file once.
     * With downloaded regions it shows pending updates or moves on. With no downloaded regions and
     * the dialog preference on, it offers the regions around the device's location. In every other
     * case it continues to the voice step.
     */
    public final void refreshRegionState() {
        MapInitUiState uiState = this.getUiState();
        String msg = application.getResources().getString(R.string.update_checking);
        MapInitUiState updateStartedState = MapInitUiState.copy(uiState, null, msg, null, ProgressType.NONE, 0, null, null, null, null, null, null, null, 8165);
        ((MutableState) this.uiState).setValue(updateStartedState);
        this.clearPreference("current_region_data");
        this.clearPreference("downloaded_regions_data");
        this.clearPreference("current_region_data_v2");
        this.clearPreference("downloaded_regions_data_v2");
        if (RegionApi.catalog(this.application) == null) {
            if (!this.regionFileRetried) {
                // The flag is set before the call, so a second missing catalog takes the else
                // branch. For example, the first null catalog triggers a download, and if the
                // catalog is still null on the next pass, the voice step runs instead.
                this.regionFileRetried = true;
                this.downloadRegionFile();
            } else {
                this.checkArabicVoiceInitialized();
            }
        } else {
            ArrayList<RegionNode> downloadedRegions = StorageUtils.getInstance().getDownloadedRegions(application);
            // An empty downloaded list is handled like a null one and falls through to the
            // available-region dialog branch.
            if (downloadedRegions != null && downloadedRegions.size() > 0) {
                ArrayList<RegionNode> updateAvailableRegions = ResponseUtils.getUpdateAvailableRegions(application);
                if (updateAvailableRegions.isEmpty()) {
                    // "mapSdkPreviousVersions.txt" is deleted only when no downloaded region has
                    // an update pending.
                    StorageUtils.getInstance().deletePreviousSdkVersionFile(this.application, "mapSdkPreviousVersions.txt");
                } else if (!StorageUtils.isBackgroundFileDownloadServiceRunning(this.application)) {
                    // Returns without reaching the voice step, so the chain pauses on the update
                    // screen until the user acts. If the service is already running, the update
                    // screen is skipped and the chain continues.
                    this.showBundleUpdateScreen(updateAvailableRegions);
                    return;
                }

                this.checkArabicVoiceInitialized();
            } else if (Preferences.showAvailableRegionDialogSplashActivity(this.application)) {
                Location it = GarteLorMap.getInstance().getLocation(application);
                if (it != null) {
                    // Asks the region API which regions contain the device's last known latitude
                    // and longitude.
                    ArrayList<RegionNode> containingRegions = RegionApi.containingRegionsAt(application, it.getLatitude(), it.getLongitude());
                    if (!containingRegions.isEmpty()) {
                        String downloadingRegion = StorageUtils.getInstance().getDownloadingFileCode();
                        MapInitUiState uiState1 = this.getUiState();
                        MapInitViewType initViewType = MapInitViewType.VIEW_TYPE_BUNDLE_LIST;
                        // An empty code means no download is in progress; the same convention is
                        // used in the other screen builders.
                        String code = downloadingRegion != null ? downloadingRegion : "";
                        ArrayList<RegionNode> downloadedRegions0 = StorageUtils.getInstance().getDownloadedRegions(application);
                        List downloadedRegionsList = downloadedRegions0 != null ? downloadedRegions0 : EmptyList.INSTANCE;
                        ArrayList<RegionNode> downloadQueue = StorageUtils.getInstance().getDownloadQueue(application);
                        MapInitUiState downloadRetryScreen = MapInitUiState.copy(uiState1, initViewType, null, null, ProgressType.NONE, 0, code, containingRegions, downloadedRegionsList, downloadQueue != null ? downloadQueue : EmptyList.INSTANCE, null, null, null, 7206);
                        ((MutableState) this.uiState).setValue(downloadRetryScreen);
                        // If a download is already running, the callback is re-attached to
                        // whichever listed region has that code, so the list shows live progress.
                        if (downloadingRegion != null) {
                            for (RegionNode mapRegion : containingRegions) {
                                if (ObjectEquality.equal(mapRegion.getCode(), downloadingRegion)) {
                                    registerDownloadCallback(mapRegion);
                                }
                            }
                        }
                    } else {
                        this.checkArabicVoiceInitialized();
                    }
                } else if (RegionApi.catalog(this.application) != null) {
                    // With no location, the list screen is still shown, but with an empty region
                    // list, as long as a catalog exists.
                    MapInitUiState uiState1 = this.getUiState();
                    String downloadingRegion = StorageUtils.getInstance().getDownloadingFileCode();
                    MapInitViewType initViewType = MapInitViewType.VIEW_TYPE_BUNDLE_LIST;
                    String code = downloadingRegion != null ? downloadingRegion : "";
                    ArrayList<RegionNode> downloadedRegions0 = StorageUtils.getInstance().getDownloadedRegions(application);
                    List downloadedRegionsList = downloadedRegions0 != null ? downloadedRegions0 : EmptyList.INSTANCE;
                    ArrayList<RegionNode> downloadQueue = StorageUtils.getInstance().getDownloadQueue(application);
                    MapInitUiState downloadRetryScreen = MapInitUiState.copy(uiState1, initViewType, null, null, ProgressType.NONE, 0, code, EmptyList.INSTANCE, downloadedRegionsList, downloadQueue != null ? downloadQueue : EmptyList.INSTANCE, null, null, null, 7206);
                    ((MutableState) this.uiState).setValue(downloadRetryScreen);
                } else {
                    this.checkArabicVoiceInitialized();
                }
            } else {
                this.checkArabicVoiceInitialized();
            }

        }
    }

    /**
     * Each call returns whatever value the MutableState holds at that moment, so two reads in one
     * method can differ if another writer runs between them.
     */
    public final MapInitUiState getUiState() {
        return (MapInitUiState) ((MutableState) uiState).getValue();
    }

    /**
     * Does two independent things. It starts Arabic voice setup when the language is "ar"
     * (compared ignoring case) and the voice is not yet downloaded. It then shows the ads consent
     * form or finishes initialization. A failure in voice setup is only logged, so the consent
     * part still runs.
     */
    public final void checkArabicVoiceInitialized() {
        String language = Utils.getLanguage(this.application);
        if (!GarteLorMap.getInstance().isVoiceDownloaded(this.application, language) && StringsKt.equals(language, "ar", true)) {
            try {
                GarteLorMap.getInstance().initializeGarteLorVoice(this.application, language, new VoiceDownloadListener(MapInitViewModel.this, language));
            } catch (Exception e) {
                LogTree tree = Logger2.rootTree;
                tree.tag(this.tag);
                LogTree.error();
            }
        }
        // The consent form is shown only when it is flagged to show, is not already loading, and
        // the helper reports consent as required. Otherwise initialization finishes straight away.
        try {
            if (AdsConsentLoader.getInstance().isShowConsent && !AdsConsentLoader.getInstance().isConsentLoading && AdsConsentHelper.getInstance().isConsentRequired()) {
                MapInitUiState state = this.getUiState();
                MapInitViewType initViewType = MapInitViewType.VIEW_TYPE_INITIALIZE;
                String text = application.getResources().getString(R.string.onboard_map_initializing);
                MapInitUiState updateBundlesScreen = MapInitUiState.copy(state, initViewType, text, null, ProgressType.NONE, 0, null, null, null, null, null, null, null, 8164);
                ((MutableState) this.uiState).setValue(updateBundlesScreen);
                // The form is hosted by the static LauncherActivity.activity, and its outcome goes
                // to ConsentFormCallback.
                AdsConsentLoader.getInstance().showConsentForm(LauncherActivity.activity, new ConsentFormCallback(MapInitViewModel.this));
            } else {
                this.onInitializationDone();
            }
        } catch (Exception e) {
            LogTree tree = Logger2.rootTree;
            tree.tag(this.tag);
            LogTree.error();
            this.onInitializationDone();
        }
    }

    /**
     * If the current language needs a newer font file, it logs the start of the font update and
     * downloads the file through listener kind 0. Otherwise it resets region version data, picks
     * the region screen, and then starts any queued region downloads.
     */
    public final void checkFontFileSupported() {
        String language = Utils.getLanguage(this.application);
        if (GarteLorMap.getInstance().isFontFileUpdateRequired(this.application, language)) {
            MapInitUiState state = this.getUiState();
            String text = application.getResources().getString(R.string.onboard_map_initializing);
            MapInitUiState updateFontDataScreen = MapInitUiState.copy(state, null, text, null, ProgressType.NONE, 0, null, null, null, null, null, null, null, 8165);
            ((MutableState) this.uiState).setValue(updateFontDataScreen);
            try {
                Bundle bundle = AnalyticsConstants.getAnalyticsBundle("Font File Update(FFU)", "FFU Started", null);
                this.logAnalyticsEvent("omn_bundle_download", bundle);
                GarteLorMap.getInstance().downloadFontFile(this.application, false, new BundleDownloadListener(0, MapInitViewModel.this));
            } catch (Exception e) {
                String errorMessage = e.getMessage();
                // An exception without a message falls back to the restart alert text, so the
                // alert never has a null description.
                if (errorMessage == null) {
                    errorMessage = application.getResources().getString(R.string.initialize_failed_app_restart_alert_message);
                }
                String text1 = application.getResources().getString(R.string.onboard_map_initializing_failed);
                this.showErrorState(text1, AlertType.ALERT_TYPE_FONT_FILE_DOWNLOAD_FAILED, errorMessage);
            }
            LogTree tree = Logger2.rootTree;
            tree.tag(this.tag);
            LogTree.error();
        } else {
            // Region version data is reset before refreshRegionState runs its update checks.
            // Queued downloads start only after it has chosen the screen.
            ResponseUtils.resetRegionVersionData(this.application);
            this.refreshRegionState();
            GarteLorMap.getInstance().checkAndStartRegionQueueDownload(this.application);
        }
    }

    /**
     * Publishes the checking message with DOWNLOAD progress and clears both check flags. It then
     * sends the default-data request and the regions-version request one after the other without
     * waiting, and both results come back through their callback objects.
     */
    public final void checkMapDefaultInitDataVersionUpdate() {
        MapInitUiState uiState = this.getUiState();
        String msg = application.getResources().getString(R.string.update_checking);
        MapInitUiState checkMapInitDataVersion = MapInitUiState.copy(uiState, null, msg, null, ProgressType.DOWNLOAD, 0, null, null, null, null, null, null, null, 8165);
        ((MutableState) this.uiState).setValue(checkMapInitDataVersion);
        this.defaultDataUpdateChecked = false;
        this.regionsUpdateChecked = false;
        GarteLorMap.getInstance().getMapDefaultDataUpdateDetailsFromServer(this.application, new CallbackAdapter3(19, this));
        GarteLorMap.getInstance().getRegionsVersionUpdate(this.application, new CallbackHolder(16, this));
    }

    /**
     * apply writes the removal to memory at once and to disk in the background, so a read right
     * after this call already misses the key.
     */
    public final void clearPreference(String key) {
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this.application);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.remove(key);
        editor.apply();
    }

    /**
     * Shows the initializing message again. In the foreground it launches the coroutine in mode 2
     * on the IO dispatcher; in the background it jumps straight to the completed state.
     */
    public final void onInitializationDone() {
        MapInitUiState uiState = this.getUiState();
        String msg = application.getResources().getString(R.string.onboard_map_initializing);
        MapInitUiState mapInitiatedSucceededState = MapInitUiState.copy(uiState, MapInitViewType.VIEW_TYPE_INITIALIZE, msg, null, ProgressType.NONE, 0, null, null, null, null, null, null, null, 8164);
        ((MutableState) this.uiState).setValue(mapInitiatedSucceededState);
        if (StorageUtils.isAppOnForeground(this.application)) {
            CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
            CoroutineBuilders.launch(ViewModelScopes.scopeOf(MapInitViewModel.this), Dispatchers.getIO(), null, new MapInitCoroutine(MapInitViewModel.this, null, 2), 2);
        } else {
            this.showCompletedState();
        }
    }

    /**
     * Skips the base map download only when all of these hold: no app-update worker is downloading
     * default data, default data is present, no version update is pending or the device is
     * offline, the update is not mandatory, and no update flag is set or the device is offline.
     * For example, with data present and an optional update, online means download and offline
     * means skip. A mandatory update downloads even offline.
     */
    public final void downloadBaseFile() {
        if (!AppUpdateBackgroundWorker.Companion.isAppUpdateMapDefaultDataDownloading() && GarteLorMap.getInstance().isMapDefaultDataDownloaded(this.application) && (!ResponseUtils.isBaseFileVersionUpdateAvailable(this.application) || !Utils.isInternetAvailable(this.application)) && !ResponseUtils.isBaseFileUpdateMandatory(this.application) && (!Preferences.isBaseFileUpdateAvailable(this.application) || !Utils.isInternetAvailable(this.application))) {
            // On the skip path the pending-update flag and map version data are cleared before
            // moving on to the region file.
            Preferences.setBaseFileUpdateAvailable(this.application, false);
            ResponseUtils.resetMapVersionData(this.application);
            this.downloadRegionFile();
        } else {
            MapInitUiState uiState = this.getUiState();
            String text = application.getResources().getString(R.string.onboard_map_initializing);
            MapInitUiState updateDefaultDataScreen = MapInitUiState.copy(uiState, null, text, null, ProgressType.NONE, 0, null, null, null, null, null, null, null, 8165);
            ((MutableState) this.uiState).setValue(updateDefaultDataScreen);
            try {
                Bundle bundle = AnalyticsConstants.getAnalyticsBundle("Default Bundle Update(DBU)", "DBU Started", null);
                this.logAnalyticsEvent("omn_bundle_download", bundle);
                LogTree tree = Logger2.rootTree;
                tree.tag(this.tag);
                LogTree.debug();
                // Listener kind 1 receives the outcome of the base file download.
                GarteLorMap.getInstance().initializeGarteLorMapLibrary(this.application, new BundleDownloadListener(1, MapInitViewModel.this));
            } catch (Exception e) {
                String errorMessage = e.getMessage();
                if (errorMessage == null) {
                    errorMessage = application.getResources().getString(R.string.initialize_failed_app_restart_alert_message);
                }
                String text1 = application.getResources().getString(R.string.onboard_map_initializing_failed);
                this.showErrorState(text1, AlertType.ALERT_TYPE_MAP_INIT_DOWNLOAD_FAILED, errorMessage);
                LogTree tree = Logger2.rootTree;
                tree.tag(this.tag);
                "Map default initial data download failed ".concat(errorMessage);
                LogTree.error();
            }
        }
    }

    public final void downloadRegionFile() {
        // Same shape as downloadBaseFile, plus one extra rule. The skip clause is (no update flag
        // and not retried) or offline. So after a catalog retry has set regionFileRetried, an
        // online device always downloads the region file again.
        if (!AppUpdateBackgroundWorker.Companion.isAppUpdateRegionFileDownloading() && GarteLorMap.getInstance().isRegionsDownloaded(this.application) && (!ResponseUtils.isRegionVersionUpdateAvailable(this.application) || !Utils.isInternetAvailable(this.application)) && !ResponseUtils.isRegionFileUpdateMandatory(this.application) && (!Preferences.isRegionFileUpdateAvailable(this.application) && !this.regionFileRetried || !Utils.isInternetAvailable(this.application))) {
            this.checkFontFileSupported();
        } else {
            MapInitUiState uiState = this.getUiState();
            String text = application.getResources().getString(R.string.onboard_map_initializing);
            MapInitUiState updateRegionDataScreen = MapInitUiState.copy(uiState, null, text, null, ProgressType.NONE, 0, null, null, null, null, null, null, null, 8165);
            ((MutableState) this.uiState).setValue(updateRegionDataScreen);
            try {
                Bundle bundle = AnalyticsConstants.getAnalyticsBundle("Region File Update(RFU)", "RFU Started", null);
                this.logAnalyticsEvent("omn_bundle_download", bundle);
                // Listener kind 2 receives the outcome of the region file download; this is the
                // step refreshRegionState re-enters when the catalog is missing.
                GarteLorMap.getInstance().downloadRegionsData(this.application, false, new BundleDownloadListener(2, MapInitViewModel.this));
            } catch (Exception e) {
                String errorMessage = e.getMessage();
                if (errorMessage == null) {
                    errorMessage = application.getResources().getString(R.string.initialize_failed_app_restart_alert_message);
                }
                String text1 = application.getResources().getString(R.string.onboard_map_initializing_failed);
                this.showErrorState(text1, AlertType.ALERT_TYPE_REGION_FILE_DOWNLOAD_FAILED, errorMessage );
            }
        }
    }

    /**
     * The last state of the chain: the initialize view with the completed message.
     */
    public final void showCompletedState() {
        MapInitUiState uiState = this.getUiState();
        String text = application.getResources().getString(R.string.onboard_map_initializing_completed);
        MapInitUiState mapInitiatedSucceededState = MapInitUiState.copy(uiState, MapInitViewType.VIEW_TYPE_INITIALIZE, text, null, ProgressType.NONE, 0, null, null, null, null, null, null, null, 8132);
        ((MutableState) this.uiState).setValue(mapInitiatedSucceededState);
    }

    /**
     * Clears the cancelling flag, writes the region's code into the state (empty if the code is
     * null), and hands the service a new MapInitDownloadCallback bound to this region.
     */
    public final void registerDownloadCallback(RegionNode mapCode) {
        ((MutableState) this.isDownloadCancelling).setValue(false);
        MapInitUiState uiState = this.getUiState();
        String code = mapCode.getCode();
        MapInitUiState newRegionDownloadRegisterState = MapInitUiState.copy(uiState, null, null, null, ProgressType.NONE, 0, code != null ? code : "", null, null, null, null, null, null, 8119);
        ((MutableState) this.uiState).setValue(newRegionDownloadRegisterState);
        BackgroundFileDownloadService.initializeDownloadCallback(new MapInitDownloadCallback(this, mapCode));
    }

    /**
     * Dispatches UI actions. Actions with data are matched with instanceof, and
     * MapInitSimpleAction constants with equals. An unmatched action only goes to
     * ErrorLogger.logUnhandled.
     */
    public final void onAction(MapInitAction action) {
        if (action instanceof DownloadOfflineMapItem) {
            Boolean value = (Boolean) ((MutableState) this.isDownloadCancelling).getValue();
            if (value) {
                Toast.makeText(this.application, application.getResources().getString(R.string.text_wait), Toast.LENGTH_LONG).show();
            } else {
                this.startRegionDownload(((DownloadOfflineMapItem)action).mapUnit);
            }
        } else if (action instanceof StopDownloadOfflineMap) {
            RegionNode mapUnit = ((StopDownloadOfflineMap) action).mapUnit;
            ProgressType progressType = ((StopDownloadOfflineMap) action).progressType;
            // A stop is honoured only for the region whose code matches the file being downloaded;
            // stops for other regions do nothing.
            if (StorageUtils.getInstance().getDownloadingFileCode() != null && ObjectEquality.equal(mapUnit.getCode(), StorageUtils.getInstance().getDownloadingFileCode())) {
                MutableState cancelling = (MutableState) isDownloadCancelling;
                // A stop is refused during decompression or while another stop is in progress; in
                // those cases the user sees a wait toast.
                if (!(Boolean) cancelling.getValue() && progressType != ProgressType.DECOMPRESS) {
                    cancelling.setValue(true);
                    MapInitUiState uiState = this.getUiState();
                    ProgressType progressType1 = ProgressType.NONE;
                    MapInitUiState uiStateUpdate = MapInitUiState.copy(uiState, null, null, null, progressType1, 0, "", null, null, null, null, null, null, 8103);
                    ((MutableState) this.uiState).setValue(uiStateUpdate);
                    // The queue is read before stopDownloading, so pollMapInit gets the list as it
                    // stood when the stop was requested.
                    ArrayList<RegionNode> downloadQueue = StorageUtils.getInstance().getDownloadQueue(this.application);
                    BackgroundFileDownloadService.setIsContinueDownloadQueuedFile(true);
                    GarteLorMap.getInstance().stopDownloading();
                    // The last download time is stored as -1 while the stopped transfer is polled
                    // out.
                    Preferences.saveLastMapDownloadTime(this.application, -1L);
                    CoroutineBuilders.launch(ViewModelScopes.scopeOf(MapInitViewModel.this), null, null, (Function2) (scope, continuation) -> new RegionDownloadSync().pollMapInit(downloadQueue, MapInitViewModel.this, (Continuation) continuation), 3);
                } else {
                    Toast.makeText(this.application, this.application.getResources().getString(R.string.text_wait), Toast.LENGTH_LONG).show();
                }
            }
        } else if (action instanceof RegionRemoveAction) {
            // Removing a queued region is refused during a cancel. Otherwise the queue is re-read
            // from storage and only the queue list in the state changes.
            RegionNode node = ((RegionRemoveAction) action).region;
            Boolean value = (Boolean) ((MutableState) this.isDownloadCancelling).getValue();
            if (value) {
                Toast.makeText(this.application, this.application.getResources().getString(R.string.text_wait), Toast.LENGTH_LONG).show();
            } else {
                GarteLorMap.getInstance().removeFromDownloadQueue(this.application, node);
                MapInitUiState uiState = this.getUiState();
                List queue = StorageUtils.getInstance().getDownloadQueue(this.application);
                MapInitUiState nodeRemoveState = MapInitUiState.copy(uiState, null, null, null, null, 0, null, null, null, queue == null ? EmptyList.INSTANCE : queue, null, null, null, 7679);
                ((MutableState) this.uiState).setValue(nodeRemoveState);
            }
        } else if (action instanceof DeleteOfflineMapItem) {
            // The delete dialog's confirm: the region's bundle goes and the downloaded list is
            // read back.
            StorageUtils.getInstance().deleteAvailableFile(this.application, ((DeleteOfflineMapItem) action).region);
            ArrayList<RegionNode> downloaded = StorageUtils.getInstance().getDownloadedRegions(this.application);
            ((MutableState) this.uiState).setValue(MapInitUiState.copy(this.getUiState(), null, null, null, null, 0, null, null, downloaded != null ? downloaded : EmptyList.INSTANCE, null, null, null, null, 7935));
        } else if (action.equals(MapInitSimpleAction.DISMISS_AVAILABLE_REGION_DIALOG)) {
            // Turns the available-region dialog preference off and moves on to the voice step.
            Preferences.setAvailableRegionDialogSplashActivity(this.application, false);
            this.checkArabicVoiceInitialized();
        } else if (action instanceof DownloadAllAction) {
            // Each region is queued and its existing file deleted, then queued downloading starts.
            // The chain moves on without waiting for any download.
            for (RegionNode node : (List<RegionNode>) ((DownloadAllAction) action).regions) {
                GarteLorMap.getInstance().addToDownloadQueue(this.application,node);
                StorageUtils.getInstance().deleteAvailableFile(this.application, node);
            }
            GarteLorMap.getInstance().checkAndStartRegionQueueDownload(this.application);
            this.checkArabicVoiceInitialized();
        } else if (action instanceof RegionUpdateCheckAction) {
            // Acts only when the region is in the state's queue. It deletes the region's file,
            // then either shows the remaining updates again or continues when none are left.
            RegionNode node = ((RegionUpdateCheckAction) action).region;
            List<RegionNode> downloadQueue = this.getUiState().downloadQueue;
            if (downloadQueue != null && !downloadQueue.isEmpty()) {
                for (RegionNode queuedRegion : downloadQueue) {
                    if (ObjectEquality.equal(queuedRegion.getCode(), node.getCode())) {
                        StorageUtils.getInstance().deleteAvailableFile(this.application, node);
                        ArrayList<RegionNode> updateAvailableRegions = ResponseUtils.getUpdateAvailableRegions(this.application);
                        if (updateAvailableRegions.isEmpty()) {
                            this.checkArabicVoiceInitialized();
                            break;
                        }

                        this.showBundleUpdateScreen(updateAvailableRegions);
                        break;
                    }
                }
            }
        } else if (action.equals(MapInitSimpleAction.CLEAN_OUTDATED_REGIONS)) {
            // Iterates the state's downloaded list, not storage. It keeps only regions whose first
            // tile exists and is not mandatory; regions with null or empty tiles, or a mandatory
            // first tile, have their files deleted.
            List<RegionNode> downloadedRegions = this.getUiState().downloadedRegions;
            Iterator<RegionNode> nodeIterator = downloadedRegions.iterator();

            while (nodeIterator.hasNext()) {
                RegionNode node = nodeIterator.next();
                List<Tiles> tiles = node.getTiles();
                if (tiles != null) {
                    Tiles tile = CollectionsKt.firstOrNull(tiles);
                    if (tile != null && !tile.getMandatory()) {
                            continue;
                    }
                }
                StorageUtils.getInstance().deleteAvailableFile(this.application, node);
            }
            this.checkArabicVoiceInitialized();
        } else if (action.equals(MapInitSimpleAction.CHECK_MAP_DEFAULT_UPDATE)) {
            // Each of these four retry actions resets the state with the same copy mask and then
            // reruns one step of the chain.
            MapInitUiState uiState = this.getUiState();
            MapInitUiState clearedState = MapInitUiState.copy(uiState, null, null, null, null, 0, null, null, null, null, null, null, null, 4095);
            ((MutableState) this.uiState).setValue(clearedState);
            this.checkMapDefaultInitDataVersionUpdate();
        } else if (action.equals(MapInitSimpleAction.DOWNLOAD_BASE_FILE)) {
            MapInitUiState uiState = this.getUiState();
            MapInitUiState clearedState = MapInitUiState.copy(uiState, null, null, null, null, 0, null,  null, null, null, null, null, null, 4095);
            ((MutableState) this.uiState).setValue(clearedState);
            this.downloadBaseFile();
        } else if (action.equals(MapInitSimpleAction.DOWNLOAD_REGION_FILE)) {
            MapInitUiState uiState = this.getUiState();
            MapInitUiState clearedState = MapInitUiState.copy(uiState, null, null, null, null, 0, null, null, null, null, null, null, null, 4095);
            ((MutableState) this.uiState).setValue(clearedState);
            this.downloadRegionFile();
        } else if (action.equals(MapInitSimpleAction.CHECK_FONT_FILE)) {
            MapInitUiState uiState = this.getUiState();
            MapInitUiState clearedState = MapInitUiState.copy(uiState, null, null, null, null, 0, null, null, null, null, null, null, null, 4095);
            ((MutableState) this.uiState).setValue(clearedState);
            this.checkFontFileSupported();
        } else if (action instanceof BundleDownloadRetry) {
            MapInitUiState uiState = this.getUiState();
            // Uses a different mask from the step retries, then restarts the same region through
            // startRegionDownload.
            MapInitUiState clearedState = MapInitUiState.copy(uiState, null, null, null, null, 0, null, null, null, null, null, null, null, 2047);
            ((MutableState) this.uiState).setValue(clearedState);
            this.startRegionDownload(((BundleDownloadRetry) action).mapUnit);
        } else if (action.equals(MapInitSimpleAction.CLEAR_DOWNLOAD_CODE)) {
            MapInitUiState uiState = this.getUiState();
            // Only blanks the downloading code; the download itself is left alone.
            MapInitUiState clearedState = MapInitUiState.copy(uiState, null, null, null, null, 0, "", null, null, null, null, null, null, 8127);
            ((MutableState) this.uiState).setValue(clearedState);
        } else {
            ErrorLogger.logUnhandled();
        }
    }

    /**
     * Shows an alert with the given title and type. When the device is offline, the description is
     * replaced by the restart alert text, so network errors show one message.
     */
    public final void showErrorState(String title, AlertType alertType, String description) {
        MapInitUiState uiState = this.getUiState();
        String text = description;
        if (!Utils.isInternetAvailable(this.application)) {
            text = application.getResources().getString(R.string.initialize_failed_app_restart_alert_message);
        }
        MapInitUiState mapInitiatedFailedState = MapInitUiState.copy(uiState, null, title, null, ProgressType.NONE, 0, null,null, null, null, null, null, new AlertAction(alertType, text), 4069);
        ((MutableState) this.uiState).setValue(mapInitiatedFailedState);
    }

    /**
     * Shows the update view listing the regions that need updating. It also fills in the current
     * downloading code (empty if none) and the downloaded and queue lists, turning null lists into
     * EmptyList.
     */
    public final void showBundleUpdateScreen(ArrayList<RegionNode> regions) {
        String downloadingRegion = StorageUtils.getInstance().getDownloadingFileCode();
        String code = downloadingRegion != null ? downloadingRegion : "";
        MapInitUiState uiState = this.getUiState();
        ArrayList<RegionNode> downloadedRegions = StorageUtils.getInstance().getDownloadedRegions(this.application);
        List downloadedRegionsList = downloadedRegions != null ? downloadedRegions : EmptyList.INSTANCE;
        ArrayList<RegionNode> queue = StorageUtils.getInstance().getDownloadQueue(this.application);
        List downloadQueue = queue != null ? queue : EmptyList.INSTANCE;
        MapInitUiState bundleUpdateScreen = MapInitUiState.copy(uiState, MapInitViewType.VIEW_TYPE_BUNDLE_UPDATE,null, null, ProgressType.NONE, 0, code, regions, downloadedRegionsList, downloadQueue, null,null,null, 7206);
        ((MutableState) this.uiState).setValue(bundleUpdateScreen);
    }
}
