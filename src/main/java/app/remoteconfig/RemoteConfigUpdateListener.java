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

/**
 * Listener for a single remote-config fetch; it removes itself from the manager on both success
 * and error, so each instance reports to the callback once.
 */
public final class RemoteConfigUpdateListener implements OnConfigUpdateListener {
    public final CallbackToFutureAdapter.Completer callback;
    public final RemoteConfigBackgroundWorker worker;

    public RemoteConfigUpdateListener(RemoteConfigBackgroundWorker remoteConfigBackgroundWorker, CallbackToFutureAdapter.Completer routeCallback2) {
        this.callback = routeCallback2;
        this.worker = remoteConfigBackgroundWorker;
    }

    @Override // com.belrarix.remoteconfig.OnConfigUpdateListener
    public final void onError(String str) {
        Bundle analyticsBundle = AnalyticsConstants.getAnalyticsBundle("RC Update Callback(RCUC)", "RCUC Failed", "RCUC_F - " + str);
        AnalyticsHelper.getInstance().logEvent("remote_config", analyticsBundle);
        Log.d("RemoteConfigBackgroundWorker", "RemoteConfig worker category onError");
        Log.d("RemoteConfigBackgroundWorker", str);
        // Unregister before reporting failure so a later update cannot reach a callback that has
        // already been completed.
        RemoteConfigManager.getInstance().removeOnConfigUpdateListener(this);
        this.callback.setException(new Exception(str));
    }

    @Override // com.belrarix.remoteconfig.OnConfigUpdateListener
    public final void onUpdate(ArrayList arrayList) {
        RemoteConfigBackgroundWorker remoteConfigBackgroundWorker = this.worker;
        // Caps how many notifications are posted from one update; the lowest-ranked entries are
        // dropped after sorting.
        int i = remoteConfigBackgroundWorker.retryLimit;
        Bundle analyticsBundle = AnalyticsConstants.getAnalyticsBundle("RC Update Callback(RCUC)", "RCUC Success", "RCUC_S " + arrayList.size());
        AnalyticsHelper.getInstance().logEvent("remote_config", analyticsBundle);
        Log.d("RemoteConfigBackgroundWorker", "RemoteConfig worker category updated");
        Context applicationContext = remoteConfigBackgroundWorker.getApplicationContext();
        ArrayList arrayList2 = new ArrayList();
        for (int i2 = 0; i2 < arrayList.size(); i2++) {
            String str = (String) arrayList.get(i2);
            // A category named "debug" is skipped entirely.
            if (str.equals("debug")) {
                Log.w("RemoteConfigBackgroundWorker", "category is debug on release build, so returned");
            } else {
                String remoteConfigData = RemoteConfigManager.getInstance().getRemoteConfigData(str);
                if (!RemoteConfigNotificationHelper.isValidRemoteConfigData(remoteConfigData)) {
                    Log.w("RemoteConfigBackgroundWorker", "categoryData is null or empty");
                } else {
                    JSONObject convertStringToJson = RemoteConfigBackgroundWorker.convertStringToJson(remoteConfigData);
                    if (convertStringToJson == null) {
                        Log.w("RemoteConfigBackgroundWorker", "categoryJsonObject is null");
                    } else if ((!convertStringToJson.has("is_debug_data") || !convertStringToJson.optBoolean("is_debug_data")) && ((!convertStringToJson.has("is_default_data") || !convertStringToJson.optBoolean("is_default_data")) && (!convertStringToJson.has("is_translated_data") || !convertStringToJson.optBoolean("is_translated_data")))) {
                        boolean optBoolean = convertStringToJson.has("is_repeatable_data") ? convertStringToJson.optBoolean("is_repeatable_data") : false;
                        String optString = convertStringToJson.has("message_id") ? convertStringToJson.optString("message_id") : null;
                        // Repeatable payloads bypass the duplicate check and are always
                        // reprocessed.
                        if (!optBoolean) {
                            ArrayList<RemoteConfigNotificationData> remoteConfigNotificationByCategory = new RemoteConfigDatabaseHandler(applicationContext).getRemoteConfigNotificationByCategory(str);
                            if (remoteConfigNotificationByCategory != null && remoteConfigNotificationByCategory.size() > 0) {
                                RemoteConfigNotificationData remoteConfigNotificationData = remoteConfigNotificationByCategory.get(0);
                                if (remoteConfigNotificationData != null) {
                                    // Identical JSON text to the stored row means nothing changed,
                                    // so the category is skipped without touching the database.
                                    if (remoteConfigNotificationData.getCategoryData().equals(convertStringToJson.toString())) {
                                        Log.w("RemoteConfigBackgroundWorker", "storedData is same as categoryData");
                                        continue;
                                    } else {
                                        try {
                                            JSONObject jSONObject = new JSONObject(remoteConfigNotificationData.getCategoryData());
                                            // A different payload that keeps the same message_id
                                            // counts as the same message. Stored text that fails
                                            // to parse falls through and is processed as new.
                                            if (jSONObject.has("message_id") && jSONObject.optString("message_id").equals(optString)) {
                                                Log.w("RemoteConfigBackgroundWorker", "storedData is same as categoryData");
                                                continue;
                                            }
                                        } catch (JSONException e) {
                                            Log.w("RemoteConfigBackgroundWorker", "Exception in storedData json conversion");
                                            e.printStackTrace();
                                        }
                                    }
                                }
                            }
                        }
                        if (convertStringToJson.has("subscription_offer_id")) {
                            Preferences.saveEligibleSubscriptionOfferID(remoteConfigBackgroundWorker.getApplicationContext(), convertStringToJson.optString("subscription_offer_id"));
                        }
                        if (convertStringToJson.has("subscription_offer_tag")) {
                            Preferences.saveEligibleSubscriptionOfferTag(remoteConfigBackgroundWorker.getApplicationContext(), convertStringToJson.optString("subscription_offer_tag"));
                        }
                        int optInt = convertStringToJson.has("priority") ? convertStringToJson.optInt("priority") : 0;
                        String optString2 = convertStringToJson.has("title") ? convertStringToJson.optString("title") : null;
                        String optString3 = convertStringToJson.has("subtitle") ? convertStringToJson.optString("subtitle") : null;
                        // A localized variant is looked up under "<category>_<language>", for
                        // example "promo_en". Its title and subtitle replace the defaults only
                        // when both carry the same message_id.
                        String remoteConfigData2 = RemoteConfigManager.getInstance().getRemoteConfigData(str + "_" + RemoteConfigBackgroundWorker.formatLanguageCode(Utils.getLanguage(remoteConfigBackgroundWorker.getApplicationContext())));
                        if (RemoteConfigNotificationHelper.isValidRemoteConfigData(remoteConfigData2)) {
                            JSONObject convertStringToJson2 = RemoteConfigBackgroundWorker.convertStringToJson(remoteConfigData2);
                            if (convertStringToJson2 != null && convertStringToJson2.has("message_id") && convertStringToJson.has("message_id")) {
                                try {
                                    if (convertStringToJson2.getString("message_id").equals(convertStringToJson.getString("message_id"))) {
                                        if (convertStringToJson2.has("title")) {
                                            optString2 = convertStringToJson2.optString("title");
                                        }
                                        if (convertStringToJson2.has("subtitle")) {
                                            optString3 = convertStringToJson2.optString("subtitle");
                                        }
                                    }
                                } catch (JSONException e2) {
                                    e2.printStackTrace();
                                }
                            }
                        }
                        String optString4 = convertStringToJson.has("background_image") ? convertStringToJson.optString("background_image") : null;
                        // Both flags default to true when absent, so a payload lacking them is
                        // saved and notified.
                        boolean optBoolean2 = convertStringToJson.has("is_save_database") ? convertStringToJson.optBoolean("is_save_database") : true;
                        boolean optBoolean3 = convertStringToJson.has("is_notify") ? convertStringToJson.optBoolean("is_notify") : true;
                        if (optBoolean3) {
                            arrayList2.add(new ProcessedNotificationData(optString, str, optString2, optString3, optString4, optInt));
                        }
                        RemoteConfigDatabaseHandler remoteConfigDatabaseHandler = new RemoteConfigDatabaseHandler(applicationContext);
                        // The old row is deleted even when is_save_database is false, which leaves
                        // no stored data for this category.
                        remoteConfigDatabaseHandler.deleteRemoteConfigNotification(str);
                        if (optBoolean2) {
                            remoteConfigDatabaseHandler.addRemoteConfigNotification(new RemoteConfigNotificationData(str, convertStringToJson.toString(), optInt, 0L, 0L, true, false));
                        }
                    }
                }
            }
        }
        if (arrayList2.size() > 0) {
            // The sort runs before the subList cut, so the limit keeps the first entries in
            // comparator order.
            Collections.sort(arrayList2, new PriorityComparator(23));
            if (arrayList2.size() > i) {
                arrayList2 = new ArrayList(arrayList2.subList(0, i));
            }
            // Posted in reverse order, so the first-ranked entry is handed to workDone last.
            for (int size = arrayList2.size() - 1; size >= 0; size--) {
                remoteConfigBackgroundWorker.workDone(applicationContext, (ProcessedNotificationData) arrayList2.get(size));
            }
        }
        RemoteConfigManager.getInstance().removeOnConfigUpdateListener(this);
        Log.d("RemoteConfigBackgroundWorker", "RemoteConfig worker success ");
        LinkedHashMap map = new LinkedHashMap();
        map.put("result", "Work done!");
        Data dataBundle = new Data(map);
        Data.toByteArrayInternalV1(dataBundle);
        ListenableWorker.Result callbackResult = ListenableWorker.Result.success(dataBundle);
        this.callback.set(callbackResult);
    }
}
