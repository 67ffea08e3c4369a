/*
 * Runs the map setup flow for a car app screen and publishes its progress, alerts and bundle lists
 * through one LiveData state. Construction starts a chain in which each step's success calls the
 * next: bundled assets are copied or server versions are checked, then base data, region file and
 * font file are downloaded when required, the region catalog is checked for bundle updates, and
 * the voice check marks setup completed. Library download listeners drive the chain, and a failure
 * stops it at an alert whose retry event reruns that step. User events arrive through onEvent and
 * start, queue, stop or remove offline bundle downloads, while a shared cancel flag holds off new
 * actions until a pending stop has been reported.
 */
package com.belrarix.auto.common.setup

import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.os.Bundle
import android.preference.PreferenceManager
import android.util.Log
import android.widget.Toast

import androidx.car.app.CarContext
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.gartelor.services.android.navigation.ui.v5.audiocutter.LoadCheapSoundFile
import com.belrarix.auto.common.R
import com.belrarix.auto.common.util.AnalyticsUtils
import com.belrarix.auto.common.util.PreferenceDataSource
import com.belrarix.bundle_downloader.GarteLorMap
import com.belrarix.bundle_downloader.api.RegionApi
import com.belrarix.bundle_downloader.listener.GarteLorDownloadListener
import com.belrarix.bundle_downloader.listener.VersionCallBackListener
import com.belrarix.bundle_downloader.offlineVersionDetails.FileVersionData
import com.belrarix.bundle_downloader.region.RegionNode
import com.belrarix.bundle_downloader.service.BackgroundFileDownloadService
import com.belrarix.bundle_downloader.service.DownloadProgressCallBack
import com.belrarix.bundle_downloader.utils.AssetsUtil
import com.belrarix.bundle_downloader.utils.ProgressType
import com.belrarix.bundle_downloader.utils.ResponseUtils
import com.belrarix.bundle_downloader.utils.StorageUtils
import com.belrarix.bundle_downloader.workers.AppUpdateBackgroundWorker
import com.belrarix.search.ui.utils.Utils

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

import app.remoteconfig.ApiServicesConfig
import androidx.appcompat.app.AppCompatDelegate

/**
 * The CarContext passed in as application is used for resources, assets, the package manager,
 * toasts and every storage and library call. Because the init block starts the setup chain,
 * creating the view model is enough to begin work.
 */
class MapSetupViewModel(private val application: CarContext) : ViewModel() {

    /**
     * Holds the base-file and region-file update-available flags: version checks write them,
     * finished downloads clear them, and the download-required checks read them.
     */
    val preferences = PreferenceDataSource(application)
    private val TAG = "MapSetupViewModel"

    // used to identify if user initiated for cancelling the map download(bundle) with in 5 seconds
    private val _isUserCancelledMapDownload: MutableStateFlow<Boolean> = MutableStateFlow(false)

    /**
     * Stays without a value until the first updateState, which runs during construction from
     * checkMapInitialized, so observers have a state from the start.
     */
    private val _state = MutableLiveData<MapSetupState>()

    /**
     * Read-only view of _state for the screen; every write goes through updateState.
     */
    val state: LiveData<MapSetupState> = _state

    /**
     * Set only when the region catalog cannot be loaded, to force one extra region file download.
     * It is never reset, so a second missing catalog goes straight to the voice check instead of
     * downloading again.
     */
    private var mandatoryDownload = false

    /**
     * Join flags for the two parallel mandatory version checks. Whichever success callback arrives
     * second sees the other flag set and starts downloadBaseFile, so the base download starts
     * once. Both are reset at the start of each check, so a retry does not reuse an earlier
     * answer.
     */
    private var baseFileResponseSuccess = false
    private var regionFileResponseSuccess = false
    /**
     * Suffix appended to every analytics label, chosen once from whether the device reports the
     * automotive system feature.
     */
    private val isAutomotive =
        if (application.packageManager.hasSystemFeature(PackageManager.FEATURE_AUTOMOTIVE)) "_AAOS" else "_AUTO"

    /**
     * Sets the first state and chooses the asset or server path as soon as the view model exists.
     */
    init {
        checkMapInitialized()
    }

    /**
     * After a user stop, waits for the stopped download to report its cancellation and then syncs
     * the screen with the queue. The wait polls the cancel flag once a second for at most five
     * seconds; the failure callback registered in initDownloadCallBack clears the flag when the
     * cancelled download reports in. An empty queue clears the progress, a queue whose head is
     * already downloading gets the progress callback, and in any other case nothing changes.
     */
    private fun checkAndStartQueueMapDownload(downloadQueuedList: ArrayList<RegionNode>) {
        viewModelScope.launch {
            var count: Int = 0
            // If the flag is already false the loop is skipped with count 0 and the queue is
            // handled at once; each pass adds one and waits a second, so count reaches 5 after
            // about five seconds.
            while (_isUserCancelledMapDownload.value && count < 5) {
                count++
                delay(1000)
            }
            // After five waits the flag is cleared here so later downloads, stops and queue
            // removals are no longer refused, and the queue is left untouched.
            if (count == 5) {
                _isUserCancelledMapDownload.value = false
                return@launch
            } else if (downloadQueuedList.isEmpty()) {
                // With nothing queued there is no next download: the downloading code is cleared
                // and both lists are reread from storage.
                updateState {
                    it.copy(
                        progressType = ProgressType.NONE,
                        progressValue = 0,
                        downloadingOfflineBundleCode = "",
                        downloadedOfflineBundleList = StorageUtils.getInstance()
                            .getDownloadedRegions(application)
                            ?: emptyList(),
                        availableOfflineBundleList = StorageUtils.getInstance()
                            .getDownloadQueue(application) ?: emptyList()
                    )
                }
                return@launch
            } else if (downloadQueuedList[0].code == StorageUtils.getInstance()
                    .getDownloadingFileCode()
            ) {
                // The head of the queue matching the downloading code means the service has
                // already started the next queued bundle, so the lists are refreshed and its
                // progress is routed to the screen through initDownloadCallBack.
                updateState {
                    it.copy(
                        progressType = ProgressType.NONE,
                        progressValue = 0,
                        downloadedOfflineBundleList = StorageUtils.getInstance()
                            .getDownloadedRegions(application)
                            ?: emptyList(),
                        availableOfflineBundleList = StorageUtils.getInstance()
                            .getDownloadQueue(application) ?: emptyList()
                    )
                }
                initDownloadCallBack(downloadQueuedList[0])
            }
        }
    }


    /**
     * Last step of the setup chain: for an Arabic locale without downloaded voice files it starts
     * the voice download, then marks setup completed. It is also reached after an offline bundle
     * finishes, after skip and update decisions on the update screen, and when the catalog check
     * finds nothing to show.
     */
    private fun checkArabicVoiceInitialized() {
        // Falls back to "en" when the app locales gives no locale.
        var langCode = "en"
        // Reads the app-specific locale list kept by AppCompatDelegate, not the device locale, and
        // uses only its first entry.
        val locale = AppCompatDelegate.getApplicationLocales().get(0)
        if (locale != null) {
            langCode = locale.toLanguageTag()
        }
        // A voice download is considered only when the library reports no voice files for this
        // tag.
        if (!GarteLorMap.getInstance()
                .isVoiceDownloaded(application, langCode)
        ) {
            // Compared case-insensitively against the whole tag, so "AR" matches but a tag with a
            // region part, such as "ar-SA", does not.
            if (langCode.equals("ar", true)) {
                try {
                    GarteLorMap.getInstance()
                        .initializeGarteLorVoice(
                            application,
                            langCode,
                            object : GarteLorDownloadListener {
                                override fun onDownloadFailed(error: String) {
                                    Log.e(TAG, "Voice File Download Failed - $error")
                                }

                                override fun onDownloadFinished() {
                                    // After a successful voice download the sound file is loaded
                                    // for this language unless one is already loaded.
                                    if (LoadCheapSoundFile.getCheapSoundFile() == null) {
                                        LoadCheapSoundFile.load(application, langCode)
                                    }
                                    Log.i(TAG, "Voice File Download Success")
                                }

                                override fun onDownloading(
                                    noOfFilesDownloaded: Int,
                                    type: ProgressType,
                                    error: String
                                ) {
                                }
                            })
                } catch (exception: Exception) {
                    // A thrown exception is only logged; setup still completes below.
                    Log.e(TAG, "Voice File Download Failed")
                }

            }
        }

        // Runs whether or not a voice download was started, so voice files may still be
        // downloading when the screen is told setup is complete.
        updateState {
            it.copy(
                viewType = MapSetupViewType.VIEW_TYPE_INITIALIZE,
                progressTitle = application.resources.getString(R.string.initalization_completed),
                progressType = ProgressType.NONE,
                progressValue = 0,
                isMapSetupCompleted = true,
            )
        }

    }


    /**
     * Font step of the chain: if the library says the font file for the current language needs an
     * update, it is downloaded and the region check follows when it finishes. Otherwise the region
     * check runs at once and the library is asked to start processing the region download queue.
     */
    private fun checkFontFileSupported() {
        val language = AppCompatDelegate.getApplicationLocales().get(0)

        // Uses the same "en" fallback as the voice check when no app locale is set.
        val languageCode = if (language != null) {
            language.toLanguageTag()
        } else {
            "en"
        }
        if (GarteLorMap.getInstance().isFontFileUpdateRequired(application, languageCode)) {
            updateState {
                it.copy(
                    progressTitle = application.resources.getString(R.string.initalizing),
                    progressType = ProgressType.NONE,
                    progressValue = 0
                )
            }
            try {
                sendFireBaseAnalytics(
                    "omn_bundle_download",
                    AnalyticsUtils.getAnalyticsBundle(
                        "Font File Update(FFU${isAutomotive})",
                        "FFU${isAutomotive} Started",
                        null
                    )
                )
                // Progress callbacks feed the progress bar; a failure shows the font alert, whose
                // FontFileDownloadRetry event reruns this method, and success continues with
                // getAvailableRegions.
                GarteLorMap.getInstance().downloadFontFile(
                    application, false,
                    object : GarteLorDownloadListener {
                        override fun onDownloadFailed(error: String) {
                            sendFireBaseAnalytics(
                                "omn_bundle_download",
                                AnalyticsUtils.getAnalyticsBundle(
                                    "Font File Update(FFU${isAutomotive})",
                                    "FFU${isAutomotive} Failed", "FFU${isAutomotive} $error"
                                )
                            )
                            showFontFileDownloadFailedAlert(error)
                            Log.i(TAG, "font.zip latest version downloaded failed $error")
                        }

                        override fun onDownloadFinished() {
                            sendFireBaseAnalytics(
                                "omn_bundle_download",
                                AnalyticsUtils.getAnalyticsBundle(
                                    "Font File Update(FFU${isAutomotive})",
                                    "FFU${isAutomotive} Finished",
                                    null
                                )
                            )
                            Log.i(TAG, "font.zip latest version downloaded successfully")
                            getAvailableRegions()
                        }

                        override fun onDownloading(
                            noOfFilesDownloaded: Int,
                            type: ProgressType,
                            error: String
                        ) {

                            updateState {
                                it.copy(
                                    progressType = type,
                                    progressValue = noOfFilesDownloaded
                                )
                            }
                        }
                    })

            } catch (e: Exception) {
                // A synchronous exception while starting the download gets the same alert as a
                // listener failure, with a generic message when the exception has none.
                showFontFileDownloadFailedAlert(
                    e.message
                        ?: application.resources.getString(R.string.initialize_failed_app_restart_alert_message)
                )
            }
            // Logged once the download has been started, not when it ends.
            Log.e(TAG, " Downloading font file $languageCode")
        } else {
            // The queue start follows the region check, so the update screen may already be
            // showing when queued downloads begin; the download path above does not request the
            // queue start.
            getAvailableRegions()
            GarteLorMap.getInstance().checkAndStartRegionQueueDownload(application)
        }

    }

    /**
     * Used when no mandatory check is needed: both version requests only record whether an update
     * is available. Nothing here waits for them and downloadBaseFile runs right after, so the
     * flags affect the download-required checks whenever those next read them. Failures are only
     * logged and never block setup.
     */
    private fun checkMapDefaultInitDataOptionalVersionUpdate() {

        GarteLorMap.getInstance().getRegionsVersionUpdate(application, object : VersionCallBackListener{
            override fun onSuccess(data: FileVersionData) {
                preferences.setRegionFileUpdateAvailable(data.isUpdateAvailable)
            }

            override fun onFailure(error: String) {
                Log.w(TAG, "Map region data optional version check failed $error")
            }
        })

        GarteLorMap.getInstance()
            .getMapDefaultDataUpdateDetailsFromServer(application,
                object : VersionCallBackListener {
                    override fun onSuccess(data: FileVersionData) {
                        preferences.setBaseFileUpdateAvailable(data.isUpdateAvailable)
                    }

                    override fun onFailure(error: String) {
                        val exceptionMsg = "Map default initial data optional version check failed $error"
                        Log.w(TAG, exceptionMsg)
                    }
                })

    }


    /**
     * Mandatory version check before the base data download: base and region versions are
     * requested together, and downloadBaseFile runs only once both have succeeded. A failure on
     * either shows the update-check alert, and MapInitUpdateCheckRetry reruns this whole method.
     */
    private fun checkMapDefaultInitDataVersionUpdate() {

        updateState {
            it.copy(
                progressTitle = application.resources.getString(R.string.check_update),
                progressType = ProgressType.DOWNLOAD,
                progressValue = 0
            )
        }

        baseFileResponseSuccess = false
        regionFileResponseSuccess = false

        GarteLorMap.getInstance()
            .getMapDefaultDataUpdateDetailsFromServer(application,
                object : VersionCallBackListener {
                    override fun onSuccess(data: FileVersionData) {
                        Log.i(TAG, "Map default initial data mandatory version check success")
                        baseFileResponseSuccess = true
                        preferences.setBaseFileUpdateAvailable(data.isUpdateAvailable)
                        // If the region check has already succeeded this callback completes the
                        // pair; otherwise the region callback starts the download.
                        if (regionFileResponseSuccess) {
                            downloadBaseFile()
                        }
                    }

                    override fun onFailure(error: String) {
                        val exceptionMsg = "Map default initial data mandatory version check failed $error"
                        Log.e(TAG, exceptionMsg)
                        // The alert is shown even if the other check succeeded, and the base
                        // download does not start until a retry gets both checks to succeed.
                        showMapDefaultDataUpdateCheckFailedAlert(error)
                    }
                })

        GarteLorMap.getInstance().getRegionsVersionUpdate(application, object : VersionCallBackListener{
            override fun onSuccess(data: FileVersionData) {
                Log.i(TAG, "Map region data mandatory version check success")
                regionFileResponseSuccess = true
                preferences.setRegionFileUpdateAvailable(data.isUpdateAvailable)
                // Mirror of the base callback, so the base download starts from whichever answer
                // comes second.
                if (baseFileResponseSuccess) {
                    downloadBaseFile()
                }
            }

            override fun onFailure(error: String) {
                Log.e(TAG, "Map region data mandatory version check failed $error")
                showMapDefaultDataUpdateCheckFailedAlert(error)
            }
        })

    }

    /**
     * Entry point of the chain, called from init: shows the initializing view, then picks the path
     * in a coroutine. Bundled base data in the app's assets leads to the offline copy path;
     * otherwise the online version check path is used.
     */
    private fun checkMapInitialized() {
        updateState {
            it.copy(
                viewType = MapSetupViewType.VIEW_TYPE_INITIALIZE,
                progressTitle = application.resources.getString(R.string.check_update),
                progressType = ProgressType.NONE,
                progressValue = 0
            )
        }

        // Set to false before any setup step runs.
        StorageUtils.getInstance().setIsBundleUpdateHandleInternally(application, false)

        viewModelScope.launch {
            // The asset folder depends on whether ApiServicesConfig.getSdkBase().equals("NE", true) holds.
            // checkOfflineMapInitialized must choose the same folder, otherwise the existence
            // check and the copy would look at different paths.
            val res = if (ApiServicesConfig.getSdkBase().equals("NE", true)) {
                "mapbundle_NE/base"
            } else {
                "mapbundle_All/base"
            }
            // The check looks for the base subfolder, while checkOfflineMapInitialized hands the
            // parent folder to the copy.
            if (AssetsUtil.isMapDefaultDataAvailableOnAssets(
                    application,
                    res
                )
            ) {
                checkOfflineMapInitialized()
            } else {
                checkOnlineMapInitialized()
            }
        }
    }


    /**
     * Copies the bundled map data out of the parent asset folder; the copy reports its result
     * through the lambda, which passes it to handleOfflineMapCopyStatus.
     */
    private fun checkOfflineMapInitialized() {
        val sdkAssetFiles =
            if (ApiServicesConfig.getSdkBase().equals("NE", true)
            ) "mapbundle_NE" else "mapbundle_All"

        AssetsUtil.copyMapDefaultDataFromAssets(
            application,
            application.assets,
            sdkAssetFiles,
            false
        ) { status -> handleOfflineMapCopyStatus(status) }
    }

    /** The asset copy's answer (the copy callback's body): on success the font check, else the online path. */
    fun handleOfflineMapCopyStatus(status: Boolean) {
            // On success the server download steps are skipped and the chain goes on at the font
            // check; on failure it falls back to the online path as if no assets were bundled. The
            // analytics event is sent after the next step has been started.
            if (status) {
                checkFontFileSupported()
                sendFireBaseAnalytics(
                    "debug_event",
                    AnalyticsUtils.getAnalyticsBundle(
                        "App Action(AA${isAutomotive})",
                        "AA${isAutomotive} DSA copyStatus()",
                        "AA${isAutomotive} DSA copyStatus() success"
                    )
                )
            } else {
                checkOnlineMapInitialized()
                sendFireBaseAnalytics(
                    "debug_event",
                    AnalyticsUtils.getAnalyticsBundle(
                        "App Action(AA${isAutomotive})",
                        "AA${isAutomotive} DSA copyStatus()",
                        "AA${isAutomotive} DSA copyStatus() failed"
                    )
                )
            }
    }


    /**
     * Chooses between the mandatory check, where the base download waits for both version answers,
     * and the optional check, where the base download decides right away from stored state.
     */
    private fun checkOnlineMapInitialized() {
        // Required only when the library reports an SDK version mismatch and the background
        // app-update worker is not already downloading the base data.
        if (isMapInitDataUpdateCheckRequired())
            checkMapDefaultInitDataVersionUpdate()
        else {
            checkMapDefaultInitDataOptionalVersionUpdate()
            downloadBaseFile()
        }
    }

    /**
     * Removes a key from the app's default SharedPreferences rather than through
     * PreferenceDataSource; apply writes to disk in the background while the in-memory change is
     * visible at once, and a missing key is left as it is.
     */
    private fun clearPreference(key: String) {
        val preferences: SharedPreferences = PreferenceManager.getDefaultSharedPreferences(application)
        val editor: SharedPreferences.Editor = preferences.edit()
        editor.remove(key)
        editor.apply()
    }

    /**
     * Asks storage to delete previous-version data using this file name; called only when
     * downloaded regions exist and none of them has an update.
     */
    private fun deletePreviousSdkVersionFile() {
        StorageUtils.getInstance()
            .deletePreviousSdkVersionFile(application, "mapSdkPreviousVersions.txt")
    }

    /**
     * Deletes one bundle from the update screen, but only if the state's downloaded list holds a
     * bundle with the same code; an empty list or an unknown code leaves everything unchanged. The
     * update list is then recomputed from storage: when nothing remains setup completes, otherwise
     * the update screen is refreshed with the shorter list.
     */
    private fun deleteUpdateAvailableBundle(mapUnit: RegionNode) {
        val downloadedList = _state.value?.downloadedOfflineBundleList
        if (downloadedList.isNullOrEmpty()) {
            return
        }

        val fileExist = downloadedList.any { it.code == mapUnit.code }
        if (!fileExist) {
            return
        }
        StorageUtils.getInstance().deleteAvailableFile(application, mapUnit)
        val newUpdateAvailableRegion =
            ResponseUtils.getUpdateAvailableRegions(application)
        if (newUpdateAvailableRegion.isEmpty()) {
            checkArabicVoiceInitialized()
            return
        }
        showBundleUpdateScreen(newUpdateAvailableRegion)
    }


    /**
     * Base data step: when a download is required the library initialization downloads it and
     * success goes on to the region file; otherwise the region file step runs at once. The stored
     * base-file update flag is cleared after a finished download or when none is needed, so a
     * later run does not download again because of it.
     */
    private fun downloadBaseFile() {
        if (isMapInitDataDownloadRequired()) {
            updateState {
                it.copy(
                    progressTitle = application.resources.getString(R.string.initalizing),
                    progressType = ProgressType.NONE,
                    progressValue = 0
                )
            }
            try {
                sendFireBaseAnalytics(
                    "omn_bundle_download",
                    AnalyticsUtils.getAnalyticsBundle(
                        "Default Bundle Update(DBU${isAutomotive})",
                        "DBU${isAutomotive} Started",
                        null
                    )
                )
                Log.i(TAG, "Map default initial data started downloading")
                GarteLorMap.getInstance()
                    .initializeGarteLorMapLibrary(application, object : GarteLorDownloadListener {
                        override fun onDownloadFailed(error: String) {
                            sendFireBaseAnalytics(
                                "omn_bundle_download",
                                AnalyticsUtils.getAnalyticsBundle(
                                    "Default Bundle Update(DBU${isAutomotive})",
                                    "DBU${isAutomotive} Failed",
                                    "DBU${isAutomotive} $error"
                                )
                            )
                            Log.e(TAG, "Map default initial data download failed $error")
                            showMapDefaultDataDownloadFailedAlert(error)
                        }

                        override fun onDownloadFinished() {
                            Log.i(TAG, "Map default initial data download finished")
                            sendFireBaseAnalytics(
                                "omn_bundle_download",
                                AnalyticsUtils.getAnalyticsBundle(
                                    "Default Bundle Update(DBU${isAutomotive})",
                                    "DBU${isAutomotive} Finished",
                                    null
                                )
                            )
                            preferences.setBaseFileUpdateAvailable(false)
                            downloadRegionFile()
                        }

                        override fun onDownloading(
                            noOfFilesDownloaded: Int,
                            type: ProgressType,
                            error: String
                        ) {
                            updateState {
                                it.copy(
                                    progressValue = noOfFilesDownloaded,
                                    progressType = type
                                )
                            }
                        }
                    })
            } catch (e: Exception) {
                // Starting the library can throw before the listener is used; the message, or a
                // generic one when there is none, goes into the same alert, and
                // MapInitDownloadRetry reruns this method.
                val exceptionMsg =
                    e.message
                        ?: application.resources.getString(R.string.initialize_failed_app_restart_alert_message)
                showMapDefaultDataDownloadFailedAlert(exceptionMsg)
                Log.e(TAG, "Map default initial data download failed $exceptionMsg")
            }
        } else {
            preferences.setBaseFileUpdateAvailable(false)
            downloadRegionFile()
        }
    }


    /**
     * Handles a user request for one offline bundle. Bundles marked unavailable only show a toast.
     * While the background service runs, the request either reattaches progress to the bundle
     * already downloading or is added to the queue. With no service running, the download starts
     * unless the same region is already installed at the current version.
     */
    private fun downloadOfflineMap(mapUnit: RegionNode) {

        if (mapUnit.downloadAvailable) {

            val isFileDownloading =
                StorageUtils.isBackgroundFileDownloadServiceRunning(application)

            if (isFileDownloading) {

                // if requested mapUnit is currently Downloading call download progress call back
                if (StorageUtils.getInstance()
                        .getDownloadingFileCode() != null &&
                    mapUnit.code == StorageUtils.getInstance().getDownloadingFileCode()
                ) {
                    // Only the progress callback is reattached; no new download starts, because
                    // the service is already working on this bundle.
                    initDownloadCallBack(mapUnit)
                    updateState {
                        it.copy(
                            downloadedOfflineBundleList = StorageUtils.getInstance()
                                .getDownloadedRegions(application) ?: emptyList(),
                            availableOfflineBundleList = StorageUtils.getInstance()
                                .getDownloadQueue(application) ?: emptyList()
                        )
                    }
                } else {
                    // otherwise add the requested mapUnit to the download queue
                    GarteLorMap.getInstance().addToDownloadQueue(application, mapUnit)
                    // The refresh rereads the queue so the screen shows the bundle just added.
                    updateState {
                        it.copy(
                            downloadedOfflineBundleList = StorageUtils.getInstance()
                                .getDownloadedRegions(application) ?: emptyList(),
                            availableOfflineBundleList = StorageUtils.getInstance()
                                .getDownloadQueue(application) ?: emptyList()
                        )
                    }
                }
            } else {
                // Becomes true only when the region is installed and storage reports no newer
                // version; then nothing starts and the state is not changed.
                var isDownloadedRegionCheck = false
                val downloadedRegions =
                    StorageUtils.getInstance().getDownloadedRegions(application)
                if (downloadedRegions != null) {
                    // Matched by name here, while the running-download check above compares codes.
                    val region = downloadedRegions.firstOrNull { mapUnit.name == it.name }
                    if (region != null) {
                        // The bundle's version comes from its first tile and the path from
                        // serverPath; without tiles 0.0 is used and without a path an empty
                        // string.
                        isDownloadedRegionCheck = !StorageUtils.getInstance()
                            .isNewCountyOrRegionVersionAvailable(
                                application,
                                mapUnit.tiles.firstOrNull()?.version ?: 0.0,
                                mapUnit.serverPath ?: ""
                            )
                    }
                }

                if (!isDownloadedRegionCheck) {
                    // The progress callback is registered before the service starts, and the lists
                    // are reread after it has been started.
                    initDownloadCallBack(mapUnit)
                    BackgroundFileDownloadService.startBackgroundFileDownloadService(
                        application,
                        mapUnit
                    )
                    updateState {
                        it.copy(
                            downloadedOfflineBundleList = StorageUtils.getInstance()
                                .getDownloadedRegions(application) ?: emptyList(),
                            availableOfflineBundleList = StorageUtils.getInstance()
                                .getDownloadQueue(application) ?: emptyList()
                        )
                    }
                }
            }
        } else {
            Log.d(TAG, "download not available for selected offline bundle")
            Toast.makeText(application, application.getString(R.string.auto_currently_not_available), Toast.LENGTH_LONG).show()
        }
    }


    /**
     * Region file step, shaped like downloadBaseFile: a required download runs with progress and
     * goes on to the font check on success, otherwise the font check runs at once. The stored
     * region update flag is cleared only after a finished download, and a failure shows the region
     * alert whose RegionFileDownloadRetry event reruns this method.
     */
    private fun downloadRegionFile() {
        if (isRegionFileDownloadRequired()) {
            updateState {
                it.copy(
                    progressTitle = application.resources.getString(R.string.initalizing),
                    progressType = ProgressType.NONE,
                    progressValue = 0
                )
            }
            try {
                sendFireBaseAnalytics(
                    "omn_bundle_download",
                    AnalyticsUtils.getAnalyticsBundle(
                        "Region File Update(RFU${isAutomotive})",
                        "RFU${isAutomotive} Started",
                        null
                    )
                )
                GarteLorMap.getInstance()
                    .downloadRegionsData(application, false,
                        object : GarteLorDownloadListener {
                            override fun onDownloadFailed(error: String) {
                                sendFireBaseAnalytics(
                                    "omn_bundle_download",
                                    AnalyticsUtils.getAnalyticsBundle(
                                        "Region File Update(RFU${isAutomotive})",
                                        "RFU${isAutomotive} Failed",
                                        "RFU $error"
                                    )
                                )
                                showRegionFileDownloadFailedAlert(error)
                                Log.w(TAG, "region.zip latest version downloaded failed $error")
                            }

                            override fun onDownloadFinished() {
                                sendFireBaseAnalytics(
                                    "omn_bundle_download",
                                    AnalyticsUtils.getAnalyticsBundle(
                                        "Region File Update(RFU${isAutomotive})",
                                        "RFU${isAutomotive} Finished",
                                        null
                                    )
                                )
                                preferences.setRegionFileUpdateAvailable(false)
                                Log.i(TAG, "region.zip latest version downloaded successfully")
                                checkFontFileSupported()
                            }

                            override fun onDownloading(
                                noOfFilesDownloaded: Int,
                                type: ProgressType,
                                error: String
                            ) {
                                updateState {
                                    it.copy(
                                        progressValue = noOfFilesDownloaded,
                                        progressType = type
                                    )
                                }
                            }
                        })
            } catch (e: Exception) {
                // Exceptions thrown while starting the download are shown as the same region
                // alert.
                showRegionFileDownloadFailedAlert(
                    e.message
                        ?: application.resources.getString(R.string.initialize_failed_app_restart_alert_message)
                )
            }

        } else {
            checkFontFileSupported()
        }
    }

    /**
     * Runs after the font step and decides between the bundle update screen and completing setup.
     * When the catalog loads and downloaded regions have updates while no background download
     * runs, the update screen is shown and the chain waits there for a user event. When the
     * catalog is missing, one forced region file download is tried before completing.
     */
    private fun getAvailableRegions() {
        updateState {
            it.copy(
                progressTitle = application.resources.getString(R.string.check_update),
                progressType = ProgressType.NONE,
                progressValue = 0
            )
        }
        // Runs every time this method runs, before the catalog is read.
        resetPreviousVersionsBundleDownloads()
        val catalog = RegionApi.catalog(application)
        if (catalog != null) {
            val downloadedLists =
                StorageUtils.getInstance().getDownloadedRegions(application)
            // With no downloaded regions there is nothing to update, so setup completes.
            if (!downloadedLists.isNullOrEmpty()) {
                val availableList =
                    ResponseUtils.getUpdateAvailableRegions(application)
                if (availableList.isEmpty()) {
                    deletePreviousSdkVersionFile()
                } else if (!StorageUtils.isBackgroundFileDownloadServiceRunning(application)) {
                    showBundleUpdateScreen(availableList)
                    return
                }
            }
            checkArabicVoiceInitialized()
        } else {
            // Example: the first null catalog sets the flag and calls downloadRegionFile, which
            // now counts the download as required when the internet is available; success comes
            // back here through the font check, and a second null catalog completes setup.
            if (!mandatoryDownload) {
                mandatoryDownload = true
                downloadRegionFile()
            } else
                checkArabicVoiceInitialized()
        }
    }

    /**
     * When the device is offline the raw error is replaced by the restart-alert text, so alerts
     * show that message instead of the library error.
     */
    private fun getErrorDetails(error: String): String {
        return if (Utils.isInternetAvailable(application))
            error
        else
            application.resources.getString(R.string.initialize_failed_app_restart_alert_message)
    }

    /**
     * Routes progress of a bundle download from the background service to the state. Registering
     * clears the cancel flag and marks the bundle as downloading, and the callback set here serves
     * whatever download the service reports next. A finished download completes setup through the
     * voice check. A failure while the cancel flag is set is taken as the user's stop: the flag is
     * cleared, which also ends the wait in checkAndStartQueueMapDownload, and no alert is shown.
     */
    private fun initDownloadCallBack(mapUnit: RegionNode) {
        _isUserCancelledMapDownload.value = false
        updateState {
            it.copy(
                progressType = ProgressType.NONE,
                downloadingOfflineBundleCode = mapUnit.code ?: ""
            )
        }
        // Set Download Progress Call Back
        BackgroundFileDownloadService.initializeDownloadCallback(object :
            DownloadProgressCallBack {
            override fun onDownloading(filesDownloadProgress: Int, type: ProgressType) {
                updateState {
                    it.copy(
                        progressValue = filesDownloadProgress,
                        progressType = type
                    )
                }

            }

            override fun onDownloadFinished() {
                checkArabicVoiceInitialized()
                sendFireBaseAnalytics(
                    "Download",
                    AnalyticsUtils.getAnalyticsBundle(
                        "Offline Map Download(OMD${isAutomotive})",
                        "OMD${isAutomotive} completed from Intro(I)",
                        "OMD_I${isAutomotive}  completed ${mapUnit.serverPath}"
                    )
                )
            }

            override fun onDownloadFailed(error: String) {
                if (_isUserCancelledMapDownload.value) {
                    _isUserCancelledMapDownload.value = false
                } else {
                    // The failed bundle is kept in the state for the screen; BundleDownloadRetry
                    // and CloseAlertDialog clear it again.
                    updateState { it.copy(downloadFailedOfflineBundle = mapUnit) }
                    showOfflineBundleDownloadFailedAlert(error)
                    sendFireBaseAnalytics(
                        "Download",
                        AnalyticsUtils.getAnalyticsBundle(
                            "Offline Map Download(OMD${isAutomotive})",
                            "OMD${isAutomotive} failed from Intro(I)",
                            "OMD_I${isAutomotive}  failed ${mapUnit.serverPath} | $error"
                        )
                    )
                }
            }
        })
    }

    /**
     * Base data is downloaded when any of these holds. Since && binds tighter than ||, the version
     * and stored flags count only with internet, while a running app-update download, missing data
     * or a mandatory update count on their own. Example: data present, no worker download, a newer
     * base version and no internet gives false, so the chain goes straight on to the region file.
     */
    private fun isMapInitDataDownloadRequired(): Boolean {
        return AppUpdateBackgroundWorker.isAppUpdateMapDefaultDataDownloading ||
                !GarteLorMap.getInstance().isMapDefaultDataDownloaded(application)
                || ResponseUtils.isBaseFileVersionUpdateAvailable(application) && Utils.isInternetAvailable(
            application
        )
                || ResponseUtils.isBaseFileUpdateMandatory(application)
                || preferences.getBaseFileUpdateAvailable() && Utils.isInternetAvailable(application)
    }

    private fun isMapInitDataUpdateCheckRequired(): Boolean {
        return !AppUpdateBackgroundWorker.isAppUpdateMapDefaultDataDownloading
                && ResponseUtils.isMapSdkVersionMissMatch(application)
    }

    /**
     * Same pattern as the base check with the region flags, plus mandatoryDownload, which like the
     * stored flag counts only when the internet is available.
     */
    private fun isRegionFileDownloadRequired(): Boolean {
        return AppUpdateBackgroundWorker.isAppUpdateRegionFileDownloading ||
                !GarteLorMap.getInstance().isRegionsDownloaded(application)
                || ResponseUtils.isRegionVersionUpdateAvailable(application) && Utils.isInternetAvailable(
            application
        )
                || ResponseUtils.isRegionFileUpdateMandatory(application)
                || (preferences.getRegionFileUpdateAvailable() || mandatoryDownload) && Utils.isInternetAvailable(
            application
        )
    }


    /**
     * Logging helper: lists every entry in the app's files directory and, one level down, the
     * contents of directories whose name contains Offline in any case. The warnings are logged
     * when listFiles returns null, which happens for a non-directory or an I/O error; an empty
     * directory logs nothing.
     */
    @Suppress("unused")
    private fun listDownloadedFiles() {
        // list downloaded or copied file in offline
        application.filesDir.listFiles()?.forEach { file ->
            Log.d(TAG, "Found file/directory: ${file.absolutePath}")
            if (file.isDirectory && file.name.contains(
                    "Offline", true
                )
            ) {
                file.listFiles()?.forEach { offlineFile ->
                    Log.d(TAG, "Found offline file: ${offlineFile.absolutePath}")
                } ?: Log.w(TAG, "No files found in the 'Offline' directory: ${file.absolutePath}")
            }
        } ?: Log.w(TAG, "No files or directories found in the application's files directory.")
    }

    /**
     * While a stop is pending the removal is refused with a wait toast; otherwise the bundle
     * leaves the queue and only the queued list is reread.
     */
    private fun removeQueuedOfflineMap(mapUnit: RegionNode) {
        if (_isUserCancelledMapDownload.value) {
            Toast.makeText(application, application.resources.getString(R.string.text_wait), Toast.LENGTH_LONG).show()
            return
        }

        GarteLorMap.getInstance().removeFromDownloadQueue(application, mapUnit)
        updateState {
            it.copy(
                availableOfflineBundleList = StorageUtils.getInstance()
                    .getDownloadQueue(application) ?: emptyList()
            )
        }
    }

    /**
     * Removes these four keys from the default preferences before every catalog check.
     */
    private fun resetPreviousVersionsBundleDownloads() {
        clearPreference("current_region_data")
        clearPreference("downloaded_regions_data")
        clearPreference("current_region_data_v2")
        clearPreference("downloaded_regions_data_v2")
    }


    /**
     * Thin wrapper so every analytics call goes through AnalyticsUtils.logEvent with an event name
     * and a parameter bundle.
     */
    private fun sendFireBaseAnalytics(bundleName: String, bundle: Bundle) {
        AnalyticsUtils.logEvent(bundleName, bundle)
    }

    /**
     * Shared by every failure path: resets the progress, shows the title and sets an alert of the
     * given type. The details pass through getErrorDetails, so failures while offline show the
     * generic text.
     */
    private fun showAlertDialog(
        title: String,
        alertType: MapSetupAlertType,
        error: String
    ) {
        updateState {
            it.copy(
                progressTitle = title,
                progressType = ProgressType.NONE,
                progressValue = 0,
                alertState = AlertState(
                    mapSetupAlertType = alertType,
                    details = getErrorDetails(error)
                )
            )
        }
    }

    /**
     * Switches to the update view with the given regions, carrying the current downloading code,
     * or an empty string when there is none, and freshly read downloaded and queued lists.
     */
    private fun showBundleUpdateScreen(availableList: ArrayList<RegionNode>) {
        val downloadCode =
            StorageUtils.getInstance().getDownloadingFileCode()
        updateState {
            it.copy(
                viewType = MapSetupViewType.VIEW_TYPE_BUNDLE_UPDATE,
                progressType = ProgressType.NONE,
                progressValue = 0,
                downloadingOfflineBundleCode = downloadCode ?: "",
                updateAvailableList = availableList,
                downloadedOfflineBundleList = StorageUtils.getInstance()
                    .getDownloadedRegions(application) ?: emptyList(),
                availableOfflineBundleList = StorageUtils.getInstance()
                    .getDownloadQueue(application) ?: emptyList(),
            )
        }
    }


    /**
     * Uses the same initializing-failed title as the base data and region alerts; only the alert
     * type differs.
     */
    private fun showFontFileDownloadFailedAlert(error: String) {
        showAlertDialog(
            application.resources.getString(R.string.onboard_map_initializing_failed),
            MapSetupAlertType.ALERT_TYPE_FONT_FILE_DOWNLOAD_FAILED,
            error
        )
    }

    private fun showMapDefaultDataDownloadFailedAlert(error: String) {
        showAlertDialog(
            application.resources.getString(R.string.onboard_map_initializing_failed),
            MapSetupAlertType.ALERT_TYPE_MAP_INIT_DOWNLOAD_FAILED,
            error
        )
    }

    /**
     * Has its own update-check title, paired with the type that MapInitUpdateCheckRetry answers.
     */
    private fun showMapDefaultDataUpdateCheckFailedAlert(error: String) {
        showAlertDialog(
            application.resources.getString(R.string.onboard_map_update_check_failed),
            MapSetupAlertType.ALERT_TYPE_MAP_INIT_UPDATE_CHECK_FAILED,
            error
        )
    }

    /**
     * Raised only from the bundle download callback, when the failure was not caused by a user
     * stop.
     */
    private fun showOfflineBundleDownloadFailedAlert(error: String) {
        showAlertDialog(
            application.resources.getString(R.string.onboard_map_bundle_download_failed),
            MapSetupAlertType.ALERT_TYPE_OFFLINE_BUNDLE_DOWNLOAD_FAILED,
            error
        )
    }

    private fun showRegionFileDownloadFailedAlert(error: String) {
        showAlertDialog(
            application.resources.getString(R.string.onboard_map_initializing_failed),
            MapSetupAlertType.ALERT_TYPE_REGION_FILE_DOWNLOAD_FAILED,
            error
        )
    }

    /**
     * Update-available entries whose first tile is explicitly non-mandatory are kept. All others are
     * deleted, including entries with no tiles or a null mandatory value. Setup then completes.
     */
    private fun skipUpdateAndContinue() {
        _state.value?.updateAvailableList?.forEach { region ->
            if (region.tiles?.firstOrNull()?.mandatory == false) {
                // Keep the entry when its update is not mandatory.
                return@forEach
            } else {
                // Deleted regions are not queued again, unlike in
                // updateDownloadedMapBundleAndContinue.
                StorageUtils.getInstance().deleteAvailableFile(application, region)
            }
        }

        checkArabicVoiceInitialized()
        return
    }


    /**
     * Stops the running bundle download for the user. It is refused with a wait toast while a
     * previous stop is still pending or while the download is in its decompress phase. Otherwise
     * the cancel flag is set, the progress cleared, the queue read, the service told to continue
     * with queued files, the library download stopped, and checkAndStartQueueMapDownload waits for
     * the cancellation to be reported before updating the screen.
     */
    private fun stopDownload(downloadType: ProgressType?) {
        if (_isUserCancelledMapDownload.value || downloadType == ProgressType.DECOMPRESS) {
            Toast.makeText(application, application.resources.getString(R.string.text_wait), Toast.LENGTH_LONG
            ).show()
            return
        }

        _isUserCancelledMapDownload.value = true
        updateState {
            it.copy(
                progressType = ProgressType.NONE,
                progressValue = 0,
                downloadingOfflineBundleCode = ""
            )
        }
        // The queue is read before the stop, so the later check compares its head with whatever
        // the service downloads next.
        val availableList = StorageUtils.getInstance().getDownloadQueue(application)
        BackgroundFileDownloadService.setIsContinueDownloadQueuedFile(true)
        GarteLorMap.getInstance().stopDownloading()
        checkAndStartQueueMapDownload(availableList)

    }

    private fun stopDownloadingOfflineMap(mapUnit: RegionNode, downloadType: ProgressType?) {
        if (StorageUtils.getInstance()
                .getDownloadingFileCode() != null && mapUnit.code == StorageUtils.getInstance()
                .getDownloadingFileCode()
        ) {
            // Only the bundle that is currently downloading can be stopped.
            stopDownload(downloadType)
        }

    }

    private fun updateDownloadedMapBundleAndContinue(
        updateAvailableList: List<RegionNode>,
    ) {

        // Each bundle's installed copy is deleted before it is queued, as the delete also takes it
        // off the queue. Setup then completes without waiting for the downloads to finish.
        updateAvailableList.forEach { mapUnit ->
            StorageUtils.getInstance().deleteAvailableFile(application, mapUnit)
            GarteLorMap.getInstance().addToDownloadQueue(application, mapUnit)
        }

        // Starts processing of the queue filled above; setup completes at once without waiting for
        // these downloads.
        GarteLorMap.getInstance().checkAndStartRegionQueueDownload(application)
        checkArabicVoiceInitialized()
        return
    }

    /* Util function to update state */
    private inline fun updateState(transform: (MapSetupState) -> MapSetupState) {
        // A missing state is replaced by a default MapSetupState, so each transform always gets a
        // value. LiveData.setValue must run on the main thread, which also holds for every library
        // listener that ends up here.
        _state.value = transform(_state.value ?: MapSetupState())
    }


    /**
     * Entry point for screen events. Retry events clear the alert and rerun the failed step;
     * closing the alert also clears the downloading code and the failed bundle.
     */
    fun onEvent(event: MapSetupEvent) {
        when (event) {
            is MapSetupEvent.DownloadOfflineMap -> {
                // A new download is refused while a stop is pending, because the cancellation
                // still has to be reported and clear the flag.
                if (_isUserCancelledMapDownload.value) {
                    Toast.makeText(application, application.resources.getString(R.string.text_wait),
                        Toast.LENGTH_LONG
                    ).show()
                    return
                }
                downloadOfflineMap(event.mapUnit)
            }
            is MapSetupEvent.StopDownloadOfflineMap -> stopDownloadingOfflineMap(event.mapUnit, event.progressType)
            is MapSetupEvent.RemoveQueuedOfflineMap -> removeQueuedOfflineMap(event.mapUnit)
            // Skipping ends setup through the voice check without touching queued or downloaded
            // bundles.
            MapSetupEvent.SkipAndContinueDownloadOfflineMap -> checkArabicVoiceInitialized()
            is MapSetupEvent.UpdateDownloadedOfflineMap -> {
                updateDownloadedMapBundleAndContinue(event.updateList)
            }
            is MapSetupEvent.DeleteUpdateAvailableBundle -> deleteUpdateAvailableBundle(event.mapUnit)
            MapSetupEvent.SkipUpdateAndContinue -> {
                skipUpdateAndContinue()
            }
            MapSetupEvent.MapInitUpdateCheckRetry -> {
                updateState {
                    it.copy(
                        alertState = null
                    )
                }
                checkMapDefaultInitDataVersionUpdate()
            }
            MapSetupEvent.MapInitDownloadRetry -> {
                updateState {
                    it.copy(
                        alertState = null
                    )
                }
                downloadBaseFile()
            }
            MapSetupEvent.RegionFileDownloadRetry -> {
                updateState {
                    it.copy(
                        alertState = null
                    )
                }
                downloadRegionFile()
            }
            MapSetupEvent.FontFileDownloadRetry -> {
                updateState {
                    it.copy(
                        alertState = null
                    )
                }
                checkFontFileSupported()
            }
            is MapSetupEvent.BundleDownloadRetry -> {
                updateState {
                    it.copy(
                        downloadFailedOfflineBundle = null,
                        alertState = null
                    )
                }
                // The retry uses the bundle carried by the event, not the one kept in the state.
                downloadOfflineMap(event.mapUnit)
            }
            MapSetupEvent.CloseAlertDialog -> {
                updateState {
                    it.copy(
                        downloadingOfflineBundleCode = "",
                        downloadFailedOfflineBundle = null,
                        alertState = null
                    )
                }
            }
        }
    }
}
