/*
 * Drives the one-time map setup on a car screen and shows its progress as a message template.
 * Construction starts initMapBundle, which either copies bundled default data from assets or goes
 * through a server version check and a default-data download; either path can lead to a font
 * download and finally to loadMap. Each step records a SetupState and calls invalidate so
 * onGetTemplate redraws the screen. The shared download listener, the destroyed flag and the state
 * fields are read and written by these callbacks, and completion calls onSetupCompleted at most
 * once before the screen finishes.
 */
package com.belrarix.auto.common

import androidx.car.app.CarContext
import androidx.car.app.CarToast
import androidx.car.app.Screen
import androidx.car.app.model.Action
import androidx.car.app.model.CarColor
import androidx.car.app.model.CarIcon
import androidx.car.app.model.MessageTemplate
import androidx.car.app.model.ParkedOnlyOnClickListener
import androidx.car.app.model.Template
import androidx.core.graphics.drawable.IconCompat
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.belrarix.bundle_downloader.GarteLorLibraryInitException
import com.belrarix.bundle_downloader.GarteLorMap
import com.belrarix.bundle_downloader.api.RegionApi
import com.belrarix.bundle_downloader.listener.GarteLorDownloadListener
import com.belrarix.bundle_downloader.listener.VersionCallBackListener
import com.belrarix.bundle_downloader.offlineVersionDetails.FileVersionData
import com.belrarix.bundle_downloader.utils.AssetsUtil
import com.belrarix.bundle_downloader.utils.ProgressType
import com.belrarix.bundle_downloader.utils.ResponseUtils
import com.belrarix.bundle_downloader.utils.StorageUtils
import com.belrarix.bundle_downloader.workers.AppUpdateBackgroundWorker
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.remoteconfig.ApiServicesConfig
import com.belrarix.search.ui.utils.Utils

class SetupScreen(carContext: CarContext, private var message: String, private val onSetupCompleted: (() -> Unit)? = null) : Screen(carContext) {

    /**
     * Set by the lifecycle observer on destroy; callbacks check it so that no map loading starts
     * after the screen is gone.
     */
    private var isMapDestroyed = false
    /**
     * Created by setDownloadListener; every path that hands it to the library calls that method
     * first.
     */
    private lateinit var garteLorDownloadListener: GarteLorDownloadListener
    private var currentState: SetupState = SetupState.Initializing
    /**
     * Stays true unless an asset copy was needed for undownloaded data or a download finished;
     * while true, the completed screen continues on its own instead of waiting for a tap.
     */
    private var isMapAlreadyInitialized = true
    /**
     * Guards onSetupCompleted so the callback runs once, even if the auto-continue and the
     * Continue button both reach loadMapScreen.
     */
    private var hasSetupCompletion = false

    init {
        // Registered before initMapBundle starts, so a destroy that happens during setup is
        // already seen by the callbacks.
        lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                isMapDestroyed = true
            }
        })
        // Initialize Map
        initMapBundle()
    }

    /**
     * Asks the server for default-data update details; failure shows its text as the error,
     * success moves on to the download decision.
     */
    private fun checkBaseFileVersionUpdate() {
        GarteLorMap.getInstance()
            .getMapDefaultDataUpdateDetailsFromServer(
                carContext,
                object : VersionCallBackListener {
                    override fun onFailure(s: String) {
                        message = s
                        currentState = SetupState.Failed
                        invalidate()
                    }

                    override fun onSuccess(data: FileVersionData) {
                        // Stored before downloadBaseFile runs because that method's update checks
                        // go through ResponseUtils.
                        ResponseUtils.storeBaseFileResponse(carContext, data)
                        downloadBaseFile()
                    }
                })
    }

    private fun downloadBaseFile() {
        // Re-downloads the default data if the background worker is downloading it, it is missing,
        // an update exists and the device is online, or the update is mandatory; otherwise only a
        // pending font update can come before loading.
        if (AppUpdateBackgroundWorker.isAppUpdateMapDefaultDataDownloading
            || !GarteLorMap.getInstance().isMapDefaultDataDownloaded(carContext)
            || (ResponseUtils.isBaseFileVersionUpdateAvailable(carContext) && Utils.isInternetAvailable(carContext))
            || ResponseUtils.isBaseFileUpdateMandatory(carContext)){
            initDefaultFileDownload()
        } else {
            if (GarteLorMap.getInstance().isFontFileUpdateRequired(carContext)){
                setDownloadListener()
                GarteLorMap.getInstance().downloadFontFile(carContext, false, garteLorDownloadListener)
                return
            }
            if (!isMapDestroyed) {
                loadMap()
            }
        }
    }

    private fun initDefaultFileDownload() {
        GarteLorMap.getInstance().initializeGarteLorMapLibrary(carContext, garteLorDownloadListener)
    }

    /** The asset copy's answer (the copy callback's body): the flag reports whether the copy succeeded. */
    fun onBaseFileDownloadResult(it: Boolean) {
                if (!isMapDestroyed) {
                    if (it) {
                        if (GarteLorMap.getInstance().isFontFileUpdateRequired(carContext)){
                            setDownloadListener()
                            GarteLorMap.getInstance().downloadFontFile(carContext, false, garteLorDownloadListener)
                            return
                        }
                        loadMap()
                    } else {
                        message = carContext.getString(com.belrarix.offlinemapnavigationtracker.R.string.initialize_failed_file_download_retry_message)
                        currentState = SetupState.Failed
                        invalidate()
                    }
                }
    }

    private fun initMapBundle() {
        // Picks the asset folder by a case-insensitive "NE" prefix of the SDK base; for example
        // "ne-x" selects mapbundle_NE and anything else mapbundle_All.
        val fileDirectory = if (ApiServicesConfig.getSdkBase().startsWith("NE", true)) {
            "mapbundle_NE"
        } else {
            "mapbundle_All"
        }

        if (AssetsUtil.isMapDefaultDataAvailableOnAssets(carContext, "$fileDirectory/base")) {
            // Only data that was not yet downloaded clears the flag, so a first-time copy ends on
            // a Continue button rather than auto-continuing.
            if (!GarteLorMap.getInstance().isMapDefaultDataDownloaded(carContext)) {
                isMapAlreadyInitialized = false
            }
            AssetsUtil.copyMapDefaultDataFromAssets(carContext, carContext.assets, fileDirectory, false) {
                onBaseFileDownloadResult(it)
            }
        } else {
            try {
                setDownloadListener()
                // The version check is skipped while the background worker is downloading, since
                // downloadBaseFile then restarts the download anyway.
                if (!AppUpdateBackgroundWorker.isAppUpdateMapDefaultDataDownloading) {
                    if (GarteLorMap.getInstance().isMapDefaultDataDownloaded(carContext)) {
                        ApiServicesConfig.ensureSettingsLoaded()
                        // Only already downloaded data with checking enabled and a version
                        // mismatch goes to the server; the return keeps downloadBaseFile from
                        // running twice.
                        if (ApiServicesConfig.settings.sdkVersionCheckEnabled && ResponseUtils.isMapSdkVersionMissMatch(carContext)) {
                            checkBaseFileVersionUpdate()
                            return
                        }
                    }
                }
                downloadBaseFile()
            } catch (e: GarteLorLibraryInitException) {
                message =
                    e.message ?: carContext.getString(com.belrarix.offlinemapnavigationtracker.R.string.initialize_failed_file_download_retry_message)
                currentState = SetupState.Failed
                invalidate()
            }
        }
    }

    /**
     * The update check applies only when the version folder and its previous-versions file exist,
     * offline maps or regions are present, and there is no internet.
     */
    private fun loadMap() {
        val file = File(carContext.filesDir, "version")
        if (file.exists()) {
            if (File(file, "mapSdkPreviousVersions.txt").exists()) {
                if (StorageUtils.getInstance().isOfflineMapsDownloaded(carContext) ||
                    !StorageUtils.getInstance().getDownloadedRegions(carContext).isNullOrEmpty()) {
                    if (!Utils.isInternetAvailable(carContext)) {
                        currentState = SetupState.UpdateRequired
                        invalidate()
                        return
                    }
                }
            }
        } else {
            // Without a version folder a pending font update is downloaded first; its listener
            // calls loadMap again when done.
            if (GarteLorMap.getInstance().isFontFileUpdateRequired(carContext)) {
                setDownloadListener()
                GarteLorMap.getInstance().downloadFontFile(carContext, false, garteLorDownloadListener)
                return
            }
        }
        // Reached whenever no earlier branch returned, including the case where the device is
        // online.
        currentState = SetupState.Completed
        invalidate()
    }

    /**
     * Ignored once the screen is destroyed; otherwise notifies the caller once and pops this
     * screen.
     */
    private fun loadMapScreen() {
        if (isMapDestroyed) return

        if (!hasSetupCompletion) {
            hasSetupCompletion = true
            onSetupCompleted?.let { it() }
        }
        finish()
    }

    /**
     * Replaces the listener on each call; the one passed to the library is the one current at that
     * call.
     */
    private fun setDownloadListener() {
        garteLorDownloadListener = object : GarteLorDownloadListener {
            override fun onDownloadFailed(message: String) {
                this@SetupScreen.message = message
                currentState = SetupState.Failed
                invalidate()
            }

            override fun onDownloadFinished() {
                if (!isMapDestroyed) {
                    // A finished download always counts as new setup, so the completed screen
                    // waits for the Continue tap.
                    isMapAlreadyInitialized = false
                    loadMap()
                }
            }

            // Progress is not shown; the callback only detaches the listener once the screen has
            // been destroyed.
            override fun onDownloading(progress: Int, type: ProgressType, path: String) {
                if (isMapDestroyed) {
                    GarteLorMap.getInstance().removeMapBaseFileDownloadListener(garteLorDownloadListener)
                    return
                }
            }
        }
    }

    private fun updatedDownloadedBundleList() {
        // When no region is stored, the catalog entry with id 85, if found, becomes the single
        // downloaded region.
        if (StorageUtils.getInstance().getDownloadedRegions(carContext).isEmpty()) {
            RegionApi.catalog(carContext)?.byId(85L)?.let {
                StorageUtils.getInstance().setDownloadedRegions(carContext, listOf(it))
            }
        }
    }
    /**
     * Rebuilt after each invalidate from currentState, so every state change must go through
     * invalidate to appear.
     */
    override fun onGetTemplate(): Template {
        return when (val state = currentState) {
            is SetupState.Failed -> {
                val retryAction = Action.Builder()
                    .setTitle(carContext.getString(R.string.text_retry))
                    .setBackgroundColor(CarColor.RED)
                    .setOnClickListener(ParkedOnlyOnClickListener.create {
                        // Retry reruns the whole setup without resetting currentState, so the
                        // failure message stays until a later step sets a new state.
                        initMapBundle()
                    }).build()

                MessageTemplate.Builder(message)
                    .addAction(retryAction)
                    .setIcon(
                        CarIcon.Builder(IconCompat.createWithResource(carContext, R.drawable.ic_warning_24))
                            .setTint(CarColor.YELLOW)
                            .build()
                    )
                    .setTitle(carContext.getString(R.string.failed_to_download))
                    .build()
            }
            is SetupState.Completed -> {
                val continueAction = Action.Builder()
                    .setTitle(carContext.getString(R.string.text_continue))
                    .setBackgroundColor(CarColor.GREEN)
                    .setOnClickListener {
                        loadMapScreen()
                    }.build()

                MessageTemplate.Builder(carContext.getString(R.string.initalization_completed))
                    .setIcon(
                        CarIcon.Builder(IconCompat.createWithResource(carContext,
                            R.drawable.ic_download_done_24))
                            .build()
                    ).setHeaderAction(Action.BACK).apply {
                        // Auto-continue is used only for an already initialized map while a
                        // SetupScreen is on top of the stack; the 500 ms delay lets the completed
                        // message show first.
                        if (isMapAlreadyInitialized && screenManager.top is SetupScreen) {
                            CoroutineScope(Dispatchers.Main).launch {
                                delay(500)
                                loadMapScreen()
                            }
                        } else {
                            addAction(continueAction)
                        }
                    }.build()
            }
            is SetupState.UpdateRequired -> {
                // The update action is parked-only and only shows a toast; it starts no update.
                val updateAction = Action.Builder()
                    .setTitle(carContext.getString(R.string.update_now))
                    .setBackgroundColor(CarColor.BLUE)
                    .setOnClickListener(ParkedOnlyOnClickListener.create {
                        CarToast.makeText(carContext, carContext.getString(R.string.offline_configuration_failed), CarToast.LENGTH_SHORT).show()
                    }).build()

                MessageTemplate.Builder(carContext.getString(R.string.update_required))
                    .addAction(updateAction)
                    .setIcon(
                        CarIcon.Builder(IconCompat.createWithResource(carContext, R.drawable.ic_info_24))
                            .setTint(CarColor.YELLOW)
                            .build()
                    )
                    .setHeaderAction(Action.APP_ICON)
                    .build()
            }

            SetupState.Initializing -> {
                MessageTemplate.Builder(carContext.getString(R.string.initalizing))
                    .setLoading(true)
                    .build()
            }
        }
    }

    /**
     * Initializing is the start state; the other three are set by the setup steps and each selects
     * one template in onGetTemplate.
     */
    sealed class SetupState {
        object Initializing : SetupState()
        object Completed : SetupState()
        object Failed : SetupState()
        object UpdateRequired : SetupState()
    }
}
