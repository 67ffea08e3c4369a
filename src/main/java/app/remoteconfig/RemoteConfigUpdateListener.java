/*
 * Receives the outcome of a remote config fetch for a background worker and completes that
 * worker's future. On error it logs an analytics event, unregisters itself and fails the future
 * with the message. On update it walks each changed category and skips debug, invalid or flagged
 * data. Unless the data is marked repeatable, it also skips data that matches the stored record.
 * For each remaining category it saves offer preferences, picks localized title and subtitle, and
 * replaces the stored record. It collects notifications, sorts and trims them to the worker's
 * retryLimit, passes them to workDone, then unregisters and sets a success result.
 */
package app.remoteconfig;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.work.Data;
import androidx.work.ListenableWorker;

import com.ne.services.android.navigation.testapp.Helper.AnalyticsConstants;
import com.ne.services.android.navigation.testapp.Helper.AnalyticsHelper;
import com.ne.services.android.navigation.testapp.Utils;
import com.ne.services.android.navigation.testapp.preferences.Preferences;
import com.ne.services.android.navigation.testapp.rcn.ProcessedNotificationData;
import com.ne.services.android.navigation.testapp.rcn.RemoteConfigBackgroundWorker;
import com.ne.services.android.navigation.testapp.rcn.RemoteConfigDatabaseHandler;
import com.ne.services.android.navigation.testapp.rcn.RemoteConfigNotificationData;
import com.ne.services.android.navigation.testapp.rcn.RemoteConfigNotificationHelper;
import com.belrarix.remoteconfig.OnConfigUpdateListener;
import com.belrarix.remoteconfig.RemoteConfigManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;

import org.json.JSONException;
import org.json.JSONObject;

public final class RemoteConfigUpdateListener implements OnConfigUpdateListener {
    /**
     * Completer of the worker's future; onError fails it and onUpdate sets it once, after all
     * categories are processed.
     */
    public final CallbackToFutureAdapter.Completer callback;
    public final RemoteConfigBackgroundWorker worker;

    public RemoteConfigUpdateListener(RemoteConfigBackgroundWorker worker, CallbackToFutureAdapter.Completer callback) {
        this.callback = callback;
        this.worker = worker;
    }

    @Override // com.belrarix.remoteconfig.OnConfigUpdateListener
    public final void onError(String message) {
        Bundle analyticsBundle = AnalyticsConstants.getAnalyticsBundle("RC Update Callback(RCUC)", "RCUC Failed", "RCUC_F - " + message);
        AnalyticsHelper.getInstance().logEvent("remote_config", analyticsBundle);
        Log.d("RemoteConfigBackgroundWorker", "RemoteConfig worker category onError");
        Log.d("RemoteConfigBackgroundWorker", message);
        // Unregisters before failing the future, the same order onUpdate follows before reporting
        // success.
        RemoteConfigManager.getInstance().removeOnConfigUpdateListener(this);
        this.callback.setException(new Exception(message));
    }

    @Override // com.belrarix.remoteconfig.OnConfigUpdateListener
    public final void onUpdate(ArrayList categories) {
        RemoteConfigBackgroundWorker remoteConfigBackgroundWorker = this.worker;
        // Used below as the maximum number of notifications handed to workDone.
        int maxNotifications = remoteConfigBackgroundWorker.retryLimit;
        Bundle analyticsBundle = AnalyticsConstants.getAnalyticsBundle("RC Update Callback(RCUC)", "RCUC Success", "RCUC_S " + categories.size());
        AnalyticsHelper.getInstance().logEvent("remote_config", analyticsBundle);
        Log.d("RemoteConfigBackgroundWorker", "RemoteConfig worker category updated");
        Context applicationContext = remoteConfigBackgroundWorker.getApplicationContext();
        ArrayList notifications = new ArrayList();
        for (int index = 0; index < categories.size(); index++) {
            String category = (String) categories.get(index);
            // A category named "debug" is never processed.
            if (category.equals("debug")) {
                Log.w("RemoteConfigBackgroundWorker", "category is debug on release build, so returned");
            } else {
                String remoteConfigData = RemoteConfigManager.getInstance().getRemoteConfigData(category);
                if (!RemoteConfigNotificationHelper.isValidRemoteConfigData(remoteConfigData)) {
                    Log.w("RemoteConfigBackgroundWorker", "categoryData is null or empty");
                } else {
                    JSONObject convertStringToJson = RemoteConfigBackgroundWorker.convertStringToJson(remoteConfigData);
                    if (convertStringToJson == null) {
                        Log.w("RemoteConfigBackgroundWorker", "categoryJsonObject is null");
                    } else if ((!convertStringToJson.has("is_debug_data") || !convertStringToJson.optBoolean("is_debug_data")) && ((!convertStringToJson.has("is_default_data") || !convertStringToJson.optBoolean("is_default_data")) && (!convertStringToJson.has("is_translated_data") || !convertStringToJson.optBoolean("is_translated_data")))) {
                        boolean isRepeatable = convertStringToJson.has("is_repeatable_data") ? convertStringToJson.optBoolean("is_repeatable_data") : false;
                        String messageId = convertStringToJson.has("message_id") ? convertStringToJson.optString("message_id") : null;
                        // Non-repeatable data is skipped when the first stored record for the
                        // category has the same JSON text, or the same message_id; a new message
                        // with no message_id never matches by id.
                        if (!isRepeatable) {
                            ArrayList<RemoteConfigNotificationData> remoteConfigNotificationByCategory = new RemoteConfigDatabaseHandler(applicationContext).getRemoteConfigNotificationByCategory(category);
                            if (remoteConfigNotificationByCategory != null && remoteConfigNotificationByCategory.size() > 0) {
                                RemoteConfigNotificationData remoteConfigNotificationData = remoteConfigNotificationByCategory.get(0);
                                if (remoteConfigNotificationData != null) {
                                    if (remoteConfigNotificationData.getCategoryData().equals(convertStringToJson.toString())) {
                                        Log.w("RemoteConfigBackgroundWorker", "storedData is same as categoryData");
                                        // Skipping leaves the stored record as it is and raises no
                                        // notification for this category.
                                        continue;
                                    } else {
                                        try {
                                            JSONObject storedJson = new JSONObject(remoteConfigNotificationData.getCategoryData());
                                            if (storedJson.has("message_id") && storedJson.optString("message_id").equals(messageId)) {
                                                Log.w("RemoteConfigBackgroundWorker", "storedData is same as categoryData");
                                                continue;
                                            }
                                        } catch (JSONException e) {
                                            // If the stored text cannot be parsed, the new data is
                                            // treated as new and processed.
                                            Log.w("RemoteConfigBackgroundWorker", "Exception in storedData json conversion");
                                            e.printStackTrace();
                                        }
                                    }
                                }
                            }
                        }
                        // Offer id and tag are saved even when is_notify or is_save_database is
                        // false.
                        if (convertStringToJson.has("subscription_offer_id")) {
                            Preferences.saveEligibleSubscriptionOfferID(remoteConfigBackgroundWorker.getApplicationContext(), convertStringToJson.optString("subscription_offer_id"));
                        }
                        if (convertStringToJson.has("subscription_offer_tag")) {
                            Preferences.saveEligibleSubscriptionOfferTag(remoteConfigBackgroundWorker.getApplicationContext(), convertStringToJson.optString("subscription_offer_tag"));
                        }
                        int priority = convertStringToJson.has("priority") ? convertStringToJson.optInt("priority") : 0;
                        String title = convertStringToJson.has("title") ? convertStringToJson.optString("title") : null;
                        String subtitle = convertStringToJson.has("subtitle") ? convertStringToJson.optString("subtitle") : null;
                        // Looks up a localized variant under the key category + "_" + formatted
                        // language code, e.g. "promo_" followed by the code.
                        String localizedData = RemoteConfigManager.getInstance().getRemoteConfigData(category + "_" + RemoteConfigBackgroundWorker.formatLanguageCode(Utils.getLanguage(remoteConfigBackgroundWorker.getApplicationContext())));
                        if (RemoteConfigNotificationHelper.isValidRemoteConfigData(localizedData)) {
                            JSONObject localizedJson = RemoteConfigBackgroundWorker.convertStringToJson(localizedData);
                            // Localized title and subtitle replace the base ones only when both
                            // objects carry a message_id and the two ids are equal; otherwise the
                            // base text stays.
                            if (localizedJson != null && localizedJson.has("message_id") && convertStringToJson.has("message_id")) {
                                try {
                                    if (localizedJson.getString("message_id").equals(convertStringToJson.getString("message_id"))) {
                                        if (localizedJson.has("title")) {
                                            title = localizedJson.optString("title");
                                        }
                                        if (localizedJson.has("subtitle")) {
                                            subtitle = localizedJson.optString("subtitle");
                                        }
                                    }
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                        String backgroundImage = convertStringToJson.has("background_image") ? convertStringToJson.optString("background_image") : null;
                        // Both flags default to true when their key is absent.
                        boolean saveToDatabase = convertStringToJson.has("is_save_database") ? convertStringToJson.optBoolean("is_save_database") : true;
                        boolean shouldNotify = convertStringToJson.has("is_notify") ? convertStringToJson.optBoolean("is_notify") : true;
                        if (shouldNotify) {
                            notifications.add(new ProcessedNotificationData(messageId, category, title, subtitle, backgroundImage, priority));
                        }
                        RemoteConfigDatabaseHandler remoteConfigDatabaseHandler = new RemoteConfigDatabaseHandler(applicationContext);
                        // The old record is always deleted, so is_save_database false leaves the
                        // category with no stored record.
                        remoteConfigDatabaseHandler.deleteRemoteConfigNotification(category);
                        if (saveToDatabase) {
                            // Stored as toString(), the same form compared with new data on the
                            // next update.
                            remoteConfigDatabaseHandler.addRemoteConfigNotification(new RemoteConfigNotificationData(category, convertStringToJson.toString(), priority, 0L, 0L, true, false));
                        }
                    }
                }
            }
        }
        if (notifications.size() > 0) {
            // Sorted before trimming, so the notifications kept are the ones PriorityComparator
            // puts first.
            Collections.sort(notifications, new PriorityComparator(23));
            // E.g. 5 notifications with retryLimit 3 keep the first 3; retryLimit 0 keeps none.
            if (notifications.size() > maxNotifications) {
                notifications = new ArrayList(notifications.subList(0, maxNotifications));
            }
            // Delivered from last to first, so the first-ordered notification reaches workDone
            // last.
            for (int i = notifications.size() - 1; i >= 0; i--) {
                remoteConfigBackgroundWorker.workDone(applicationContext, (ProcessedNotificationData) notifications.get(i));
            }
        }
        RemoteConfigManager.getInstance().removeOnConfigUpdateListener(this);
        Log.d("RemoteConfigBackgroundWorker", "RemoteConfig worker success ");
        // The success output carries the single pair "result" to "Work done!".
        LinkedHashMap map = new LinkedHashMap();
        map.put("result", "Work done!");
        Data dataBundle = new Data(map);
        Data.toByteArrayInternalV1(dataBundle);
        ListenableWorker.Result callbackResult = ListenableWorker.Result.success(dataBundle);
        this.callback.set(callbackResult);
    }
}
