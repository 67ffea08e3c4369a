/*
 * Handles push events: a new registration token is packed with the app name, platform and device
 * id and posted to a server on a background task, and each incoming message is routed by the
 * fields in its data map. Messages in the tile_cache category only update a saved preference,
 * while app_update, user_segment and other paramName-bearing messages each post a notification
 * that opens LauncherActivity with message fields as intent extras. The three notification paths
 * share the same title and body rules and one channel id, and on Oreo and later they create that
 * channel before each post. Each path uses a fixed request code and notification id, so a newer
 * message on a path replaces the older one shown.
 */
package com.ne.services.android.navigation.testapp.pushmessage;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.util.Log;

import com.ne.services.android.navigation.testapp.JSONParser;
import com.ne.services.android.navigation.testapp.R;
import com.ne.services.android.navigation.testapp.UrlUtils;
import com.ne.services.android.navigation.testapp.Utils;
import com.ne.services.android.navigation.testapp.preferences.Preferences;
import com.belrarix.offlinemapnavigationtracker.presentation.launcher.LauncherActivity;
import com.belrarix.push.PushMessageService;
import com.belrarix.push.VMSRemoteMessage;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

import vms.remoteconfig.ChannelApiSupport;
import vms.remoteconfig.NotificationBuilder;
import vms.remoteconfig.NotificationChannels;
import vms.remoteconfig.NotificationStyle;

public class MyPushMessageService extends PushMessageService {

    /**
     * Super runs first; then, only for a non-null token, an upload is started, and a JSONException
     * while building the object skips the upload but still reaches the log below.
     */
    @Override
    public void onNewToken(String token) {
        super.onNewToken(token);
        if (token != null) {
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("token", token);
                jsonObject.put("appname", getResources().getString(R.string.app_name));
                jsonObject.put("platform ", "android");
                jsonObject.put("deviceUUID", Utils.getDeviceUUID(MyPushMessageService.this));
                // execute runs doInBackground off the main thread with this object as objects[0]
                // and returns at once, so the upload's outcome is only seen in the onPostExecute
                // log.
                new SendNewTokenToServerAsyncTask().execute(jsonObject);
            } catch (JSONException e) {
                e.printStackTrace();
            }

        }
        // Logs even a null token, which the string concatenation prints as "null".
        Log.e("newToken", "" + token);

    }

    /**
     * An inner, non-static task, so each instance keeps a reference to the enclosing service while
     * it runs.
     */
    public class SendNewTokenToServerAsyncTask extends AsyncTask<JSONObject, Void, String> {

        @Override
        public String doInBackground(JSONObject... objects) {

            HashMap<String, String> hashMap = new HashMap<>();
            // The whole token object goes as one string form field named data, not as separate
            // fields; only the first argument is read, so execute must be given at least one
            // object.
            hashMap.put("data", objects[0].toString());

            JSONParser jsonParser = new JSONParser();

            // Runs on the background thread, and whatever string JSONParser returns is handed to
            // onPostExecute.
            String result = jsonParser.sendPostRequest(UrlUtils.urlPostUpdateDeviceToken, hashMap);

            return result;
        }

        @Override
        public void onPostExecute(String s) {
            super.onPostExecute(s);
            // Runs on the main thread and only logs the server reply, so a failed upload is not
            // retried.
            Log.i("SendNewTokenToServer", "result: " + s);

        }
    }

    /**
     * Called when message is received.
     *
     * @param vmsRemoteMessage Object representing the received message.
     */
    @Override
    public void onSendReceivedMessage(VMSRemoteMessage vmsRemoteMessage) {
        super.onSendReceivedMessage(vmsRemoteMessage);

        // Everything below sits in one try, so any runtime exception here is printed and the rest
        // of the handling for this message is skipped.
        try {
            // The title falls back to the app name and is replaced only by a non-null title from
            // the message, so a message titled "Sale" shows "Sale" and one with no title shows the
            // app name.
            String notificationTitle = getString(R.string.app_name);
            if (vmsRemoteMessage.getNotificationTitle() != null) {
                if (!vmsRemoteMessage.getNotificationTitle().equals(notificationTitle)) {
                    notificationTitle = vmsRemoteMessage.getNotificationTitle();
                }
            }

            // A missing body becomes an empty string, so limitText and bigText never receive null.
            String notificationBody = "";
            if (vmsRemoteMessage.getNotificationBody() != null) {
                notificationBody = vmsRemoteMessage.getNotificationBody();
            }

            // Without a data map there is no category or paramName to route on, so a message with
            // only a title and body posts nothing.
            if (vmsRemoteMessage.getDataOfMap() != null) {
                String paramName = vmsRemoteMessage.getDataOfMap().get("paramName");
                String category = vmsRemoteMessage.getDataOfMap().get("category");

                // All three notification paths post to this one channel id and describe the
                // channel with the app name.
                String channelId = getString(R.string.default_notification_channel_id);
                String channelDescription = getString(R.string.app_name);
                NotificationBuilder notificationBuilder;
                // Messages whose paramName is "earned_credits" are not handled
                if (paramName == null || !paramName.equals("earned_credits")) {
                    // Check if server is enabling or disabling tile cache
                    if (category != null && category.equals("tile_cache")) {
                        String status = vmsRemoteMessage.getDataOfMap().get("status");
                        if (status != null) {
                            // Status is compared ignoring case; any value other than enabled or
                            // disabled leaves the saved preference unchanged, and this category
                            // posts no notification.
                            if (status.equalsIgnoreCase("disabled")) {
                                Preferences.saveTileCacheEnabledServerStatus(MyPushMessageService.this, false);
                            } else if (status.equalsIgnoreCase("enabled")) {
                                Preferences.saveTileCacheEnabledServerStatus(MyPushMessageService.this, true);
                            }
                        }

                    } else if (category != null && category.equals("app_update")) { // app_update
                        // Any of these three may be null; they are put into the intent as they are
                        // for LauncherActivity to read.
                        String action = vmsRemoteMessage.getDataOfMap().get("action");
                        String version_code = vmsRemoteMessage.getDataOfMap().get("version_code");
                        String version_name = vmsRemoteMessage.getDataOfMap().get("version_name");

                        Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
                        Intent intent = new Intent(this, LauncherActivity.class);
                        intent.putExtra("category", category);
                        intent.putExtra("action", action);
                        intent.putExtra("version_code", version_code);
                        intent.putExtra("version_name", version_name);
                        // FLAG_ACTIVITY_CLEAR_TOP brings an already running LauncherActivity to
                        // the top by closing the activities above it, instead of stacking another
                        // copy.
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

                        // Each category uses its own request code with FLAG_UPDATE_CURRENT, so a
                        // newer notification replaces the extras only of an older pending intent
                        // of the same category. FLAG_IMMUTABLE stops receivers from changing the
                        // intent.
                        PendingIntent pendingIntent = PendingIntent.getActivity(this, 5,
                                intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

                        notificationBuilder = new NotificationBuilder(this, channelId);
                        notificationBuilder.notification.icon = R.drawable.baseline_launcher_icon;
                        notificationBuilder.contentTitle = NotificationBuilder.limitText(notificationTitle);
                        notificationBuilder.contentText = NotificationBuilder.limitText(notificationBody);
                        notificationBuilder.setSound(defaultSoundUri);
                        notificationBuilder.priority = 1;
                        notificationBuilder.contentIntent = pendingIntent;
                        NotificationStyle style = new NotificationStyle(4);
                        style.bigText = NotificationBuilder.limitText(notificationBody);
                        notificationBuilder.setStyle(style);
                        notificationBuilder.setFlag(16, true);

                        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
                        // createNotificationChannel needs API 26; calling it on every message does
                        // not add duplicates, because creating a channel with an existing id
                        // updates that channel rather than adding a second one.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            // Since android Oreo notification channel is needed.
                            ChannelApiSupport.prepare();
                            notificationManager.createNotificationChannel(NotificationChannels.create(channelId, channelDescription));
                        }
                        // Id 5 is used for every app_update message, so a newer one replaces the
                        // one still shown.
                        notificationManager.notify(5, notificationBuilder.build());

                    } else if (category != null && category.equals("user_segment")) {
                        // Only action is read on this path; no version fields are forwarded.
                        String action = vmsRemoteMessage.getDataOfMap().get("action");

                        Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
                        Intent intent = new Intent(this, LauncherActivity.class);
                        // The category value, user_segment, is sent under the paramName extra
                        // rather than under category, so the launcher receives it the same way it
                        // receives paramName-driven messages.
                        intent.putExtra("paramName", category);
                        intent.putExtra("action", action);
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

                        // Request code 3 keeps this pending intent apart from the app_update one
                        // (5) and the paramName one (0).
                        PendingIntent pendingIntent = PendingIntent.getActivity(this, 3,
                                intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

                        notificationBuilder = new NotificationBuilder(this, channelId);
                        notificationBuilder.notification.icon = R.drawable.baseline_launcher_icon;
                        notificationBuilder.contentTitle = NotificationBuilder.limitText(notificationTitle);
                        notificationBuilder.contentText = NotificationBuilder.limitText(notificationBody);
                        notificationBuilder.setSound(defaultSoundUri);
                        notificationBuilder.priority = 1;
                        notificationBuilder.contentIntent = pendingIntent;
                        NotificationStyle style = new NotificationStyle(4);
                        style.bigText = NotificationBuilder.limitText(notificationBody);
                        notificationBuilder.setStyle(style);
                        notificationBuilder.setFlag(16, true);

                        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            // Since android Oreo notification channel is needed.
                            ChannelApiSupport.prepare();
                            notificationManager.createNotificationChannel(NotificationChannels.create(channelId, channelDescription));
                        }
                        // Id 3 means each user_segment message replaces the previous one from this
                        // path.
                        notificationManager.notify(3, notificationBuilder.build());

                    } else if (paramName != null) {
                        // As in NotificationHelper, a payload with neither a known category nor a
                        // paramName posts nothing.
                        String creditsValue = vmsRemoteMessage.getDataOfMap().get("creditsvalue");
                        String storeUniqueId = vmsRemoteMessage.getDataOfMap().get("storeuniqueid");
                        String couponId = vmsRemoteMessage.getDataOfMap().get("couponid");
                        String storeLat = vmsRemoteMessage.getDataOfMap().get("storelat");
                        String storeLng = vmsRemoteMessage.getDataOfMap().get("storelng");

                        // Reached for any paramName other than earned_credits when the category is
                        // missing or is none of the three above; each store or coupon field is
                        // added only when present, so the launcher must treat an absent extra as
                        // missing data.
                        Intent intent = new Intent(this, LauncherActivity.class);
                        intent.putExtra("paramName", paramName);
                        if (creditsValue != null) {
                            intent.putExtra("creditsvalue", creditsValue);
                        }
                        if (storeUniqueId != null) {
                            intent.putExtra("storeuniqueid", storeUniqueId);
                        }
                        if (couponId != null) {
                            intent.putExtra("couponid", couponId);
                        }
                        if (storeLat != null) {
                            intent.putExtra("storelat", storeLat);
                        }
                        if (storeLng != null) {
                            intent.putExtra("storelng", storeLng);
                        }
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

                        // Request code 0 with FLAG_UPDATE_CURRENT means each new message on this
                        // path rewrites the extras of the pending intent created by the previous
                        // one.
                        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0,
                                intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

                        Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
                        // This builder gets the default channel id, which the channel created
                        // below also uses.
                        notificationBuilder = new NotificationBuilder(this, channelId);
                        // This path uses the mipmap launcher icon, while the other two paths use
                        // the drawable one.
                        notificationBuilder.notification.icon = R.mipmap.ic_launcher;
                        notificationBuilder.contentTitle = NotificationBuilder.limitText(notificationTitle);
                        notificationBuilder.contentText = NotificationBuilder.limitText(notificationBody);
                        notificationBuilder.setSound(defaultSoundUri);
                        notificationBuilder.priority = 1;
                        notificationBuilder.contentIntent = pendingIntent;
                        NotificationStyle style = new NotificationStyle(4);
                        style.bigText = NotificationBuilder.limitText(notificationBody);
                        notificationBuilder.setStyle(style);
                        if (paramName.equals("earned_credits")) {
                            notificationBuilder.setFlag(16, true);
                        } else {
                            notificationBuilder.setFlag(16, false);
                        }

                        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            // Since android Oreo notification channel is needed.
                            ChannelApiSupport.prepare();
                            notificationManager.createNotificationChannel(NotificationChannels.create(channelId, channelDescription));
                        }
                        // Id 1 is shared by all messages on this path, so only the latest one
                        // stays shown.
                        notificationManager.notify(1, notificationBuilder.build());
                    }
                }
            }

        } catch (Exception e) {
            // Failures are only printed; nothing is reported to the caller and the message is not
            // retried.
            e.printStackTrace();
        }
    }
}
