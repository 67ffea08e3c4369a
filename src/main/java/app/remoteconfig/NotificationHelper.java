/*
 * Turns a push payload into a system notification or a stored setting, choosing by the payload's
 * data map. showNotification sets a title and body, then checks paramName and category in turn. A
 * tile_cache category writes a server flag to Preferences and posts nothing. An app_update or
 * user_segment category posts under its own fixed id, and any other payload with a paramName posts
 * under id 1 with its optional credit, store and coupon extras. Each posted notification opens
 * LauncherActivity, and an exception raised inside is caught and printed rather than passed to the
 * caller.
 */
package app.remoteconfig;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.ne.services.android.navigation.testapp.R;
import com.ne.services.android.navigation.testapp.preferences.Preferences;
import com.belrarix.offlinemapnavigationtracker.presentation.launcher.LauncherActivity;

import java.util.HashMap;

public final class NotificationHelper {
    public final Context appContext;

    public NotificationHelper(Context context) {
        Context applicationContext = context.getApplicationContext();
        // Keeping the application context stops a long-lived helper from holding a passed-in
        // Activity; if getApplicationContext returns null, the given context is used instead.
        this.appContext = applicationContext != null ? applicationContext : context;
    }

    /**
     * payload and payload.data are used without null checks, so a null for either throws inside
     * the try and is only printed.
     */
    public final void showNotification(PushPayload payload) {
        Context context = this.appContext;

        try {
            String title = context.getString(R.string.app_name);
            String payloadTitle = payload.title;
            // A non-null payload title always replaces the app name; the equality test only skips
            // assigning an equal string.
            if (payloadTitle != null) {
                if (!payloadTitle.equals(title)) {
                    title = payload.title;
                }
            }

            String payloadBody = payload.body;
            // A missing body becomes an empty string, which both the content text and the expanded
            // big-text style then show.
            CharSequence body = payloadBody != null ? payloadBody : "";
            HashMap data = payload.data;
            // An empty data map ends the call without posting or saving anything, even when a
            // title and body are present.
            if (!data.isEmpty()) {
                // Every value is cast to String, so a non-String value throws ClassCastException,
                // which the catch at the end prints.
                String paramNameValue = (String) data.get("paramName");
                String creditsValue = (String) data.get("creditsvalue");
                String storeuniqueidValue = (String) data.get("storeuniqueid");
                String couponidValue = (String) data.get("couponid");
                String storelatValue = (String) data.get("storelat");
                String storelngValue = (String) data.get("storelng");
                String category = (String) data.get("category");
                String channelId = context.getString(R.string.default_notification_channel_id);
                // getClass() on each resource string throws NullPointerException for a null,
                // sending control to the catch before any builder is made.
                channelId.getClass();
                String channelName = context.getString(R.string.app_name);
                channelName.getClass();
                // Only payloads whose paramName is absent or other than earned_credits reach the
                // category checks; an earned_credits payload posts nothing here.
                if (paramNameValue == null || !paramNameValue.equals("earned_credits")) {
                    // tile_cache only updates the stored server flag: a status of enabled or
                    // disabled (case ignored) is saved, any other status or none changes nothing,
                    // and no notification is posted.
                    if (category != null && category.equals("tile_cache")) {
                        String status = (String) data.get("status");
                        if (status != null) {
                            if (status.equalsIgnoreCase("disabled")) {
                                Preferences.saveTileCacheEnabledServerStatus(context, false);
                            } else if (status.equalsIgnoreCase("enabled")) {
                                Preferences.saveTileCacheEnabledServerStatus(context, true);
                            }
                        }
                    } else {
                        Intent intent1;
                        PendingIntent pendingIntent;
                        Uri soundUri1;
                        NotificationCompat.Builder notificationBuilder;
                        NotificationCompat.BigTextStyle userSegmentStyle;
                        String action;
                        NotificationManager notificationManager;
                        // app_update passes category, action, version_code and version_name to
                        // LauncherActivity as extras; any of them may be null.
                        if (category != null && category.equals("app_update")) {
                            action = (String) data.get("action");
                            String version_code = (String) data.get("version_code");
                            String version_name = (String) data.get("version_name");
                            soundUri1 = RingtoneManager.getDefaultUri(2);
                            // If getDefaultUri returns null, getClass throws and the catch ends
                            // the call before anything is posted.
                            soundUri1.getClass();
                            intent1 = new Intent(context, LauncherActivity.class);
                            intent1.putExtra("category", category);
                            intent1.putExtra("action", action);
                            intent1.putExtra("version_code", version_code);
                            intent1.putExtra("version_name", version_name);
                            // Flag 67108864 is Intent.FLAG_ACTIVITY_CLEAR_TOP; 201326592 below
                            // combines PendingIntent.FLAG_UPDATE_CURRENT and FLAG_IMMUTABLE.
                            // Each branch uses its notification id as request code, so a newer
                            // notification's extras replace only those of the one it replaces.
                            intent1.addFlags(67108864);
                            pendingIntent = PendingIntent.getActivity(context, 5, intent1, 201326592);
                            pendingIntent.getClass();
                            notificationBuilder = new NotificationCompat.Builder(context, channelId);
                            notificationBuilder.setSmallIcon(R.drawable.baseline_launcher_icon);
                            notificationBuilder.setContentTitle(title);
                            notificationBuilder.setContentText(body);
                            notificationBuilder.setSound(soundUri1);
                            notificationBuilder.setPriority(1);
                            notificationBuilder.setContentIntent(pendingIntent);
                            userSegmentStyle = new NotificationCompat.BigTextStyle();
                            userSegmentStyle.bigText(body);
                            notificationBuilder.setStyle(userSegmentStyle);
                            notificationBuilder.setAutoCancel(true);
                            // The service is cast without a null check, so a null manager fails at
                            // the channel or notify call and is caught.
                            notificationManager = (NotificationManager) context.getSystemService("notification");
                            // Notification channels exist from API 26, so the channel is created
                            // before notify to match the builder's channel id; creating it again
                            // with the same id keeps the existing channel.
                            if (Build.VERSION.SDK_INT >= 26) {
                                EmptyHooksKt.emptyHook();
                                notificationManager.createNotificationChannel(new NotificationChannel(channelId, channelName, 3));
                            }

                            // Id 5 is fixed, so a newer app_update notification replaces one still
                            // shown instead of stacking, and the return keeps later branches from
                            // posting a second one.
                            notificationManager.notify(5, notificationBuilder.build());
                            return;
                        }

                        if (category != null && category.equals("user_segment")) {
                            action = (String) data.get("action");
                            soundUri1 = RingtoneManager.getDefaultUri(2);
                            soundUri1.getClass();
                            intent1 = new Intent(context, LauncherActivity.class);
                            // Unlike app_update, the category value, which is always user_segment
                            // here, is sent under the paramName key rather than under category.
                            intent1.putExtra("paramName", category);
                            intent1.putExtra("action", action);
                            intent1.addFlags(67108864);
                            pendingIntent = PendingIntent.getActivity(context, 3, intent1, 201326592);
                            pendingIntent.getClass();
                            notificationBuilder = new NotificationCompat.Builder(context, channelId);
                            notificationBuilder.setSmallIcon(R.drawable.baseline_launcher_icon);
                            notificationBuilder.setContentTitle(title);
                            notificationBuilder.setContentText(body);
                            notificationBuilder.setSound(soundUri1);
                            notificationBuilder.setPriority(1);
                            notificationBuilder.setContentIntent(pendingIntent);
                            userSegmentStyle = new NotificationCompat.BigTextStyle();
                            userSegmentStyle.bigText(body);
                            notificationBuilder.setStyle(userSegmentStyle);
                            notificationBuilder.setAutoCancel(true);
                            notificationManager = (NotificationManager) context.getSystemService("notification");
                            if (Build.VERSION.SDK_INT >= 26) {
                                EmptyHooksKt.emptyHook();
                                notificationManager.createNotificationChannel(new NotificationChannel(channelId, channelName, 3));
                            }

                            // Only this branch uses id 3, so user_segment notifications replace
                            // one another.
                            notificationManager.notify(3, notificationBuilder.build());
                            return;
                        }

                        // This last case needs a paramName; a payload with neither a known
                        // category nor a paramName posts nothing.
                        if (paramNameValue != null) {
                            Intent intent = new Intent(context, LauncherActivity.class);
                            intent.putExtra("paramName", paramNameValue);
                            // Each optional extra is added only when present, so LauncherActivity
                            // finds no key at all for an absent value rather than a stored null.
                            if (creditsValue != null) {
                                intent.putExtra("creditsvalue", creditsValue);
                            }

                            if (storeuniqueidValue != null) {
                                intent.putExtra("storeuniqueid", storeuniqueidValue);
                            }

                            if (couponidValue != null) {
                                intent.putExtra("couponid", couponidValue);
                            }

                            if (storelatValue != null) {
                                intent.putExtra("storelat", storelatValue);
                            }

                            if (storelngValue != null) {
                                intent.putExtra("storelng", storelngValue);
                            }

                            intent.addFlags(67108864);
                            pendingIntent = PendingIntent.getActivity(context, 1, intent, 201326592);
                            pendingIntent.getClass();
                            soundUri1 = RingtoneManager.getDefaultUri(2);
                            soundUri1.getClass();
                            // This branch builds with the default channel id, which the channel
                            // created below also uses, and the mipmap launcher icon.
                            notificationBuilder = new NotificationCompat.Builder(context, channelId);
                            notificationBuilder.setSmallIcon(R.mipmap.ic_launcher);
                            notificationBuilder.setContentTitle(title);
                            notificationBuilder.setContentText(body);
                            notificationBuilder.setSound(soundUri1);
                            notificationBuilder.setPriority(1);
                            notificationBuilder.setContentIntent(pendingIntent);
                            userSegmentStyle = new NotificationCompat.BigTextStyle();
                            userSegmentStyle.bigText(body);
                            notificationBuilder.setStyle(userSegmentStyle);
                            if (paramNameValue.equals("earned_credits")) {
                                notificationBuilder.setAutoCancel(true);
                            } else {
                                notificationBuilder.setAutoCancel(false);
                            }

                            Object systemService = context.getSystemService("notification");
                            // This branch null-checks the service before casting it; the other two
                            // branches use the cast result directly.
                            systemService.getClass();
                            notificationManager = (NotificationManager) systemService;
                            if (Build.VERSION.SDK_INT >= 26) {
                                EmptyHooksKt.emptyHook();
                                notificationManager.createNotificationChannel(new NotificationChannel(channelId, channelName, 3));
                            }

                            // Every notification from this branch shares id 1, so each replaces
                            // the previous one whatever its paramName.
                            notificationManager.notify(1, notificationBuilder.build());
                        }
                    }
                }
            }
        } catch (Exception ex) {
            // Failures from map casts, resource lookups, the sound URI, the manager or the
            // preference write all end here: the trace is printed and nothing more is posted.
            ex.printStackTrace();
        }
    }
}
