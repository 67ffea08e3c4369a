/*
 * Runs the remote config fetch as background work and posts the resulting notices.
 * enqueueRemoteConfigBackgroundWorker schedules a single run that needs a network connection,
 * under a unique name. WorkManager then calls startWork, which hands this worker to a
 * MultiCallbackListener that resolves the returned future. workDone forwards each notice's data to
 * RemoteConfigNotificationHelper. Two static helpers normalize a language code and parse key=value
 * text into JSON.
 */
package com.ne.services.android.navigation.testapp.rcn;

import android.content.Context;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.work.Constraints;
import androidx.work.ExistingWorkPolicy;
import androidx.work.ListenableWorker;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;
import androidx.work.WorkerParameters;

import com.google.common.util.concurrent.ListenableFuture;

import app.remoteconfig.MultiCallbackListener;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

public class RemoteConfigBackgroundWorker extends ListenableWorker {
    /**
     * Used both as the log tag and as the unique work name, so enqueueing again finds the earlier
     * request under this name.
     */
    public static final String WORKER_NAME = RemoteConfigBackgroundWorker.class.getSimpleName();

    public final int retryLimit = 2;

    public RemoteConfigBackgroundWorker(@NonNull Context appContext, @NonNull WorkerParameters workerParams) {
        super(appContext, workerParams);

        Log.d(WORKER_NAME, "RemoteConfig worker " + WORKER_NAME);
    }

    @NonNull
    @Override
    public ListenableFuture<Result> startWork() {
        // The resolver registers the config update listener, which stores and posts the
        // notices and completes the work, or fails it when the fetch fails.
        return CallbackToFutureAdapter.getFuture(new MultiCallbackListener(26, this));
    }

    @Override
    public void onStopped() {
        Log.d(WORKER_NAME, "RemoteConfig worker onStopped");
    }

    /**
     * Posts the given data through the notification helper (the update listener's notices).
     */
    public void workDone(Context context, ProcessedNotificationData promotionsData) {
        RemoteConfigNotificationHelper.SendNotification(context, promotionsData);
    }

    public static void enqueueRemoteConfigBackgroundWorker(Context context) {
        Constraints constraints = new Constraints.Builder()
                .setRequiresCharging(false)
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .build();

        OneTimeWorkRequest workRequest = new OneTimeWorkRequest.Builder(RemoteConfigBackgroundWorker.class)
                .setConstraints(constraints)
                .addTag(RemoteConfigBackgroundWorker.class.getSimpleName())
                .build();

        // REPLACE cancels any pending or running work under the same name before this request is
        // enqueued, so at most one run is active.
        WorkManager.getInstance(context).beginUniqueWork(WORKER_NAME, ExistingWorkPolicy.REPLACE, workRequest).enqueue();
    }

    /**
     * Null gives "en". Every hyphen becomes an underscore, so "en-US" becomes "en_US" and
     * "pt-BR-x" becomes "pt_BR_x"; other text is returned unchanged.
     */
    public static String formatLanguageCode(String language) {
        if (language == null) {
            return "en";
        } else if (language.contains("-")) {
            return language.replace("-", "_");
        } else {
            return language;
        }
    }

    public static JSONObject convertStringToJson(String input) {
        // Each match is a word-character key, '=', then everything up to the next '|'. So
        // "title=Hi there|id=7" gives {"title":"Hi there","id":"7"}; values stay strings, and a
        // repeated key keeps its last value.
        Pattern pattern = Pattern.compile("(\\w+)=([^|]+)");
        Matcher matcher = pattern.matcher(input);

        try {
            JSONObject jsonObject = new JSONObject();

            while (matcher.find()) {
                String key = matcher.group(1);
                String value = matcher.group(2);

                jsonObject.put(key, value);
            }

            return jsonObject;
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Reached only when a put throws JSONException.
        return null;
    }
}
