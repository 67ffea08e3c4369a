package com.belrarix.bundle_downloader.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.belrarix.bundle_downloader.utils.StorageUtils;
import com.belrarix.bundle_downloader.workers.AppUpdateBackgroundWorker;
import com.ne.services.android.navigation.testapp.rcn.RemoteConfigBackgroundWorker;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Set;

import app.remoteconfig.RemoteConfig;
import androidx.work.Constraints;
import androidx.work.Data;
import androidx.work.ExistingWorkPolicy;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * =====================================================================================
 * AppUpdateReceiver - Handles app update broadcasts to trigger background worker
 * =====================================================================================
 *
 * This BroadcastReceiver listens for the following system and custom broadcast actions:
 *
 * 1. `ACTION_MY_PACKAGE_REPLACED` - Triggered after the app is updated.
 * 2. `OMN_BACKGROUND_FILE_UPDATE` - Custom action to request a background file update check.
 *
 * When any of these actions are received:
 * - Loads app state from `RemoteConfig`
 * - Ensures the Remote Config is refreshed
 * - If `appUpdateEnabled` is false or worker/service is already running -> exit
 * - Otherwise, starts `AppUpdateBackgroundWorker` to perform version compatibility checks
 *
 */
public final class AppUpdateReceiver extends BroadcastReceiver {

    /**
     * A static holder with no members; it is created once when the class loads.
     */
    public static final Companion Companion = new Companion(null);

    @Override
    public void onReceive(Context context, Intent intent) {
        // The same receiver serves both the system package-replaced broadcast and the custom
        // file-update broadcast.
        String action = intent.getAction();
        // Both actions lead to the same version-check scheduling; any other action is only logged.
        if (Intrinsics.areEqual(action, "android.intent.action.MY_PACKAGE_REPLACED") || Intrinsics.areEqual(action, "com.belrarix.intent.action.OMN_BACKGROUND_FILE_UPDATE")) {
            // The config must be initialized before refresh, and the flag below is read after
            // refresh.
            RemoteConfig.initialize(context);
            RemoteConfig.refresh();
            // The remote-config notices are fetched on the same occasions.
            RemoteConfigBackgroundWorker.enqueueRemoteConfigBackgroundWorker(context);
            // Scheduling is skipped when the feature is off, or when the worker or download
            // service is already running, so two update paths never run at once.
            if (!RemoteConfig.config.appUpdateEnabled || StorageUtils.isAppUpdateBackgroundWorkerRunning(context) || StorageUtils.isBackgroundFileDownloadServiceRunning(context)){
                return;
            }

            // Work only runs while a network connection is available
            Constraints constraints = new Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build();
            // From here on, one version-check job is queued under a unique name.
            Log.d(AppUpdateReceiver.logTag, "startAppUpdateWorker: App update worker initialized");

            // Building and enqueuing work with guidelines on constraints, tag and input data
            OneTimeWorkRequest.Builder builder = new OneTimeWorkRequest.Builder(AppUpdateBackgroundWorker.class);
            builder.addTag("AppUpdateBackgroundWorker");
            builder.setConstraints(constraints);
            // The worker reads "serviceType" and chooses its job from this value; "versionCheck"
            // selects the compatibility check.
            LinkedHashMap input = new LinkedHashMap();
            input.put("serviceType", "versionCheck");
            Data workerInput = new Data(input);
            Data.toByteArrayInternalV1(workerInput);
            builder.setInputData(workerInput);
            // The tag "AppUpdateBackgroundWorker" added above lets this work be found by tag as
            // well as by its unique name.
            OneTimeWorkRequest work = builder.build();
            // The unique name "AppUpdateBackgroundUniqueWork" matches UPDATE_UNIQUE_WORK_NAME, so
            // repeated broadcasts target the same unique work entry.
            WorkManager.getInstance(context).enqueueUniqueWork("AppUpdateBackgroundUniqueWork", ExistingWorkPolicy.KEEP, work);
        } else {
            // Unknown actions are logged and otherwise ignored.
            Log.d(AppUpdateReceiver.logTag, "Received unexpected action: " + action);
        }
    }

    public static final class Companion {

        public Companion(DefaultConstructorMarker $constructor_marker) { }
    }

    /**
     * The constants below mirror the literal strings used in onReceive and must stay in sync with
     * them.
     */
    public static final String logTag = "AppUpdateReceiver";
    public static final String UPDATE_UNIQUE_WORK_NAME = "AppUpdateBackgroundUniqueWork";
    public static final String TAG_UPDATE_WORKER = "AppUpdateBackgroundWorker";
    public static final String OMN_BACKGROUND_FILE_UPDATE = "com.belrarix.intent.action.OMN_BACKGROUND_FILE_UPDATE";
}
