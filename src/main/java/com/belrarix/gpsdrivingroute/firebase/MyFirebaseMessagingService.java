/*
 * Receives Firebase Cloud Messaging pushes and turns each one into a system notification, a saved
 * preference, a direct call into an open screen, or a mix of these, chosen by the message's data
 * fields. onMessageReceived hands every message to sendNotification. That method reads the
 * notification title and body and the data keys paramName, category and action. It then takes one
 * branch per category: driving_behaviour, app_update, call_ride (which switches again on action),
 * user_segment, or a fallback for anything else. Every posted notification opens SplashActivity
 * through a PendingIntent that carries routing extras. When isAppOnForeground reports the app's
 * process in the foreground, some branches also call a method on a live screen reached through its
 * static getInstance().
 */
package com.belrarix.gpsdrivingroute.firebase;

import android.app.ActivityManager;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.zentatec.ngx.SKCoordinate;
import com.belrarix.gpsdrivingroute.R;
import com.belrarix.gpsdrivingroute.activity.SplashActivity;
import com.belrarix.gpsdrivingroute.activity.StandardRouteActivity;
import com.belrarix.gpsdrivingroute.helper.AnalyticsHelper;
import com.belrarix.gpsdrivingroute.util.AppSelection;
import com.belrarix.gpsdrivingroute.util.Preferences;
import com.belrarix.gpsdrivingroute.vmtaxifinder.activity.TaxiCustomerDetailsActivity;
import com.belrarix.gpsdrivingroute.vmtaxifinder.activity.TaxiFinderActivity;
import com.belrarix.gpsdrivingroute.vmtaxifinder.data.VehicleDetailsData;

import java.util.List;

/**
 * Runs as the app's FCM receiving service and keeps no per-message state of its own. Anything that
 * must outlive a message goes through Preferences, and any on-screen reaction goes through
 * activity singletons.
 */
public class MyFirebaseMessagingService extends FirebaseMessagingService {

    /**
     * Log tag, used only for the token refresh debug line.
     */
    private static final String TAG = "MyFirebaseMsgService";

    /**
     * Called by Firebase for each incoming message. All the work, and any Exception it raises,
     * stays inside sendNotification, so such a failure never propagates back to Firebase.
     */
    @Override
    public void onMessageReceived(RemoteMessage firebaseMessage) {
        sendNotification(firebaseMessage);
    }

    /**
     * Called by Firebase when the registration token is issued or rotated. The token is logged at
     * debug level before the registration step runs.
     */
    @Override
    public void onNewToken(String newToken) {
        Log.d(TAG, "Refreshed token: " + newToken);
        sendRegistrationToServer(newToken);
    }

    /**
     * Writes false through Preferences.saveFirebaseTokenUpdated on the base context, and nothing
     * else happens here.
     */
    private void sendRegistrationToServer(String tokenId) {

        Preferences.saveFirebaseTokenUpdated(getBaseContext(), false);
    }

    /**
     * Dispatches one message. A paramName of earned_credits drops it before any branch runs.
     * Categories are tested in the order driving_behaviour, app_update, call_ride, user_segment,
     * and any other value, including none, reaches the final branch. Each kind that posts uses a
     * fixed notification ID: 4, 5, 2 (shared by every call_ride action), 3 and 1. A newer message
     * therefore replaces the tray entry of the same kind rather than stacking beside it.
     */
    private void sendNotification(RemoteMessage firebaseMessage) {
        try {
            // The app name from AppSelection is the fallback title, and the same value later names
            // the channel.
            String appName = AppSelection.getAppName(this);
            // getNotification() returns null for a data-only message. The chained call then
            // throws, and the outer catch ends the method with nothing shown, so each handled push
            // needs a notification payload.
            String title = firebaseMessage.getNotification().getTitle();
            // A missing title falls back to the app name; a title that already equals it is left
            // unchanged.
            if (title == null || title.equals(appName)) {
                title = appName;
            }
            // The body may be null. It is used both as the collapsed text and as the expanded
            // BigTextStyle text.
            String message = firebaseMessage.getNotification().getBody();

            firebaseMessage.getNotification().getBodyLocalizationKey();
            // Data values are plain strings, and a missing key yields null. Each check below
            // treats null as absent.
            String paramName = firebaseMessage.getData().get("paramName");
            String category = firebaseMessage.getData().get("category");

            // Every branch posts to this one channel ID taken from resources, whatever the
            // category.
            String channelId = getString(R.string.default_notification_channel_id);

            // Holds the same value as appName and serves as the user-visible channel name on
            // Android O and later.
            String mApp_Key = AppSelection.getAppName(this);

            // Messages tagged earned_credits produce no notification and no other effect.
            if (paramName != null) {
                if (paramName.equals("earned_credits")) {
                    return;
                }
            }

            // A null category fails every test and falls through to the final branch.
            if (category != null && category.equals("driving_behaviour")) {

                String action = firebaseMessage.getData().get("action");
                Uri soundUri = RingtoneManager.getDefaultUri(2);
                // A tap starts SplashActivity rather than a specific screen, and the category and
                // action travel with it as extras.
                Intent intent = new Intent(this, SplashActivity.class);
                intent.putExtra("category", category);
                intent.putExtra("action", action);

                // With CLEAR_TOP, if SplashActivity is already in the task, the activities above
                // it are closed, so the tap lands on SplashActivity at the top instead of stacking
                // another copy.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                // Each category uses its own request code with FLAG_UPDATE_CURRENT. All these
                // intents point at SplashActivity, and extras do not count when Android matches
                // pending intents. So a new notification rewrites the extras of an earlier one of
                // the same category still in the tray, and tapping it opens with the newest
                // extras.
                PendingIntent pendingIntent = PendingIntent.getActivity(this, 4, intent, PendingIntent.FLAG_UPDATE_CURRENT);

                // High priority affects heads-up display only before Android O; from O on, the
                // channel's importance decides. BigTextStyle lets a long body expand instead of
                // being cut to one line.
                NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this, channelId)
                        .setSmallIcon(R.drawable.ic_stat_gdr_notification_icon)
                        .setContentTitle(title)
                        .setContentText(message)
                        .setSound(soundUri)
                        .setPriority(NotificationCompat.PRIORITY_HIGH)
                        .setContentIntent(pendingIntent)
                        .setStyle(new NotificationCompat.BigTextStyle().bigText(message));
                // Auto-cancel removes the notification from the tray once it is tapped.
                notificationBuilder.setAutoCancel(true);

                NotificationManager notificationManager =
                        (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

                // Channels exist only from Android O, and earlier versions ignore the builder's
                // channel ID. Creating a channel that already exists does not replace it: Android
                // keeps the importance set at first creation and only refreshes the name, so
                // IMPORTANCE_DEFAULT from the first call stays in force.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    String channelName = mApp_Key;
                    int importance = NotificationManager.IMPORTANCE_DEFAULT;
                    NotificationChannel mChannel = new NotificationChannel(channelId, channelName, importance);
                    notificationManager.createNotificationChannel(mChannel);
                }

                // ID 4 is fixed, so a newer driving_behaviour message replaces the one already
                // shown.
                int CURRENT_NOTIFICATION_ID = 4;

                notificationManager.notify(CURRENT_NOTIFICATION_ID, notificationBuilder.build());
                // Only while the app is visible is StandardRouteActivity also told to refresh, and
                // the call is skipped if no instance is registered. In the background, the tray
                // entry is the only result.
                if (isAppOnForeground(this)) {

                    if (StandardRouteActivity.getInstance() != null) {
                        StandardRouteActivity.getInstance().checkNotificationArityUIActivity();
                    }
                }
            } else if (category != null && category.equals("app_update")) {

                // app_update adds version_code and version_name to the extras. Both stay strings
                // and are null when the message omits them.
                String action = firebaseMessage.getData().get("action");
                String version_code = firebaseMessage.getData().get("version_code");
                String version_name = firebaseMessage.getData().get("version_name");
                Uri soundUri = RingtoneManager.getDefaultUri(2);
                Intent intent = new Intent(this, SplashActivity.class);
                intent.putExtra("category", category);
                intent.putExtra("action", action);
                intent.putExtra("version_code", version_code);
                intent.putExtra("version_name", version_name);

                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                // Request code 5 keeps this PendingIntent apart from the other categories'
                // intents, so an app_update tap never picks up driving_behaviour extras.
                PendingIntent pendingIntent = PendingIntent.getActivity(this, 5, intent, PendingIntent.FLAG_UPDATE_CURRENT);

                NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this, channelId)
                        .setSmallIcon(R.drawable.ic_stat_gdr_notification_icon)
                        .setContentTitle(title)
                        .setContentText(message)
                        .setSound(soundUri)
                        .setPriority(NotificationCompat.PRIORITY_HIGH)
                        .setContentIntent(pendingIntent)
                        .setStyle(new NotificationCompat.BigTextStyle().bigText(message));
                notificationBuilder.setAutoCancel(true);

                NotificationManager notificationManager =
                        (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    String channelName = mApp_Key;
                    int importance = NotificationManager.IMPORTANCE_DEFAULT;
                    NotificationChannel mChannel = new NotificationChannel(channelId, channelName, importance);
                    notificationManager.createNotificationChannel(mChannel);
                }

                // No foreground callback follows for app_update; the notification is the only
                // result.
                int CURRENT_NOTIFICATION_ID = 5;

                notificationManager.notify(CURRENT_NOTIFICATION_ID, notificationBuilder.build());
            } else if (category != null && category.equals("call_ride")) {
                // call_ride drives the taxi flow. action picks the effect, and two actions post no
                // notification at all.
                String action = firebaseMessage.getData().get("action");
                Uri soundUri = RingtoneManager.getDefaultUri(2);

                // One analytics event is sent for each call_ride message before the switch, using
                // the body as its label. The inner try keeps an analytics failure from stopping
                // the rest of the branch.
                try {
                    AnalyticsHelper.getInstance().initializeAnalytics(this);
                    sendAnalytics("Call Ride", action, message);
                } catch (Exception ex) {
                    ex.printStackTrace();
                }

                // Switching on a null String throws NullPointerException, so a call_ride message
                // without an action ends in the outer catch with nothing posted. An unknown action
                // matches no case and leaves only the analytics event.
                switch (action) {
                    // Posts a notification and, in the foreground, asks
                    // TaxiCustomerDetailsActivity to handle the phone call. Here the category
                    // travels under the extra key paramName, not category as in the first two
                    // branches.
                    case "call_alert":

                        Intent intent = new Intent(this, SplashActivity.class);
                        intent.putExtra("paramName", category);
                        intent.putExtra("action", action);

                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        // Every call_ride action shares request code 0 and notification ID 2. A
                        // later ride message therefore overwrites both the tray entry and the
                        // extras of a pending tap, and the tap reflects the latest action.
                        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);

                        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this, channelId)
                                .setSmallIcon(R.drawable.ic_stat_gdr_notification_icon)
                                .setContentTitle(title)
                                .setContentText(message)
                                .setSound(soundUri)
                                .setPriority(NotificationCompat.PRIORITY_HIGH)
                                .setContentIntent(pendingIntent)
                                .setStyle(new NotificationCompat.BigTextStyle().bigText(message));
                        notificationBuilder.setAutoCancel(true);

                        NotificationManager notificationManager =
                                (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            String channelName = mApp_Key;
                            int importance = NotificationManager.IMPORTANCE_DEFAULT;
                            NotificationChannel mChannel = new NotificationChannel(channelId, channelName, importance);
                            notificationManager.createNotificationChannel(mChannel);
                        }

                        notificationManager.notify(2, notificationBuilder.build());

                        if (isAppOnForeground(this)) {
                            if (TaxiCustomerDetailsActivity.getInstance() != null) {
                                TaxiCustomerDetailsActivity.getInstance().onHandleUserMakePhoneCall();
                            }
                        }
                        break;
                    // The booking ID is saved under the driver-side preference before notifying.
                    // It is stored even if the tap comes much later or the screen is not open.
                    case "share_pickup_location":
                        String bookingid_share_location = firebaseMessage.getData().get("bookingid");
                        Preferences.saveTaxiDriverBookingID(this, bookingid_share_location);

                        Intent intent_share_location = new Intent(this, SplashActivity.class);
                        intent_share_location.putExtra("paramName", category);
                        intent_share_location.putExtra("action", action);
                        intent_share_location.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

                        PendingIntent pendingIntent_share_location = PendingIntent.getActivity(this, 0, intent_share_location, PendingIntent.FLAG_UPDATE_CURRENT);

                        NotificationCompat.Builder notificationBuilder_share_location = new NotificationCompat.Builder(this, channelId)
                                .setSmallIcon(R.drawable.ic_stat_gdr_notification_icon)
                                .setContentTitle(title)
                                .setContentText(message)
                                .setSound(soundUri)
                                .setPriority(NotificationCompat.PRIORITY_HIGH)
                                .setContentIntent(pendingIntent_share_location)
                                .setStyle(new NotificationCompat.BigTextStyle().bigText(message));
                        notificationBuilder_share_location.setAutoCancel(true);

                        NotificationManager notificationManager_share_location =
                                (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            String channelName = mApp_Key;
                            int importance = NotificationManager.IMPORTANCE_DEFAULT;
                            NotificationChannel mChannel = new NotificationChannel(channelId, channelName, importance);
                            notificationManager_share_location.createNotificationChannel(mChannel);
                        }

                        notificationManager_share_location.notify(2, notificationBuilder_share_location.build());

                        if (isAppOnForeground(this)) {

                            if (TaxiCustomerDetailsActivity.getInstance() != null) {
                                TaxiCustomerDetailsActivity.getInstance().onHandleUserSharedLocation();
                            }
                        }

                        break;
                    // This action writes the customer-side booking ID, while share_pickup_location
                    // and cancel_booking_by_customer write the driver-side one. The two roles keep
                    // separate preferences.
                    case "accept_request":

                        String bookingid = firebaseMessage.getData().get("bookingid");
                        Preferences.saveTaxiCustomerBookingID(this, bookingid);

                        Intent intent_driver_details = new Intent(this, SplashActivity.class);
                        intent_driver_details.putExtra("paramName", category);
                        intent_driver_details.putExtra("action", action);
                        intent_driver_details.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

                        PendingIntent pendingIntent_driver_details = PendingIntent.getActivity(this, 0, intent_driver_details, PendingIntent.FLAG_UPDATE_CURRENT);

                        NotificationCompat.Builder notificationBuilder_driver_details = new NotificationCompat.Builder(this, channelId)
                                .setSmallIcon(R.drawable.ic_stat_gdr_notification_icon)
                                .setContentTitle(title)
                                .setContentText(message)
                                .setSound(soundUri)
                                .setPriority(NotificationCompat.PRIORITY_HIGH)
                                .setContentIntent(pendingIntent_driver_details)
                                .setStyle(new NotificationCompat.BigTextStyle().bigText(message));
                        notificationBuilder_driver_details.setAutoCancel(true);

                        NotificationManager notificationManager_driver_details =
                                (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            String channelName = mApp_Key;
                            int importance = NotificationManager.IMPORTANCE_DEFAULT;
                            NotificationChannel mChannel = new NotificationChannel(channelId, channelName, importance);
                            notificationManager_driver_details.createNotificationChannel(mChannel);
                        }

                        notificationManager_driver_details.notify(2, notificationBuilder_driver_details.build());

                        if (isAppOnForeground(this)) {
                            if (TaxiFinderActivity.getInstance() != null) {
                                TaxiFinderActivity.getInstance().onHandleAcceptBookingByDriver();
                            }
                        }

                        break;
                    // Location updates post nothing, and they take effect only while the app is in
                    // the foreground with TaxiFinderActivity registered. lat and lon must be
                    // present and numeric: a missing key makes parseDouble throw
                    // NullPointerException and bad text throws NumberFormatException, and both end
                    // in the outer catch. For example, lat "10.5" and lon "20.25" become
                    // SKCoordinate(10.5, 20.25).
                    case "track_driver":

                        if (isAppOnForeground(this)) {
                            if (TaxiFinderActivity.getInstance() != null) {
                                SKCoordinate skCoordinate = new SKCoordinate(Double.parseDouble(firebaseMessage.getData().get("lat")), Double.parseDouble(firebaseMessage.getData().get("lon")));
                                TaxiFinderActivity.getInstance().onHandleDriverLocationUpdate(skCoordinate);
                            }
                        }
                        break;

                    // The booking ID from the message goes to the customer-side preference, then
                    // the notification is posted, and TaxiFinderActivity reacts if it is on
                    // screen.
                    case "cancel_booking_by_driver":
                        String bookingid_cancel_request_driver = firebaseMessage.getData().get("bookingid");
                        Preferences.saveTaxiCustomerBookingID(this, bookingid_cancel_request_driver);

                        Intent intent_driver_cancel = new Intent(this, SplashActivity.class);
                        intent_driver_cancel.putExtra("paramName", category);
                        intent_driver_cancel.putExtra("action", action);
                        intent_driver_cancel.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

                        PendingIntent pendingIntent_driver_cancel = PendingIntent.getActivity(this, 0, intent_driver_cancel, PendingIntent.FLAG_UPDATE_CURRENT);

                        NotificationCompat.Builder notificationBuilder_driver_cancel = new NotificationCompat.Builder(this, channelId)
                                .setSmallIcon(R.drawable.ic_stat_gdr_notification_icon)
                                .setContentTitle(title)
                                .setContentText(message)
                                .setSound(soundUri)
                                .setPriority(NotificationCompat.PRIORITY_HIGH)
                                .setContentIntent(pendingIntent_driver_cancel)
                                .setStyle(new NotificationCompat.BigTextStyle().bigText(message));
                        notificationBuilder_driver_cancel.setAutoCancel(true);

                        NotificationManager notificationManager_driver_cancel =
                                (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            String channelName = mApp_Key;
                            int importance = NotificationManager.IMPORTANCE_DEFAULT;
                            NotificationChannel mChannel = new NotificationChannel(channelId, channelName, importance);
                            notificationManager_driver_cancel.createNotificationChannel(mChannel);
                        }

                        notificationManager_driver_cancel.notify(2, notificationBuilder_driver_cancel.build());

                        if (isAppOnForeground(this)) {
                            if (TaxiFinderActivity.getInstance() != null) {
                                TaxiFinderActivity.getInstance().onHandleCancelBookingByDriver();
                            }
                        }

                        break;
                    // Counterpart of the driver cancellation: the ID goes to the driver-side
                    // preference, and TaxiCustomerDetailsActivity is the screen told.
                    case "cancel_booking_by_customer":
                        String bookingid_cancel_request_customer = firebaseMessage.getData().get("bookingid");
                        Preferences.saveTaxiDriverBookingID(this, bookingid_cancel_request_customer);

                        Intent intent_customer_cancel = new Intent(this, SplashActivity.class);
                        intent_customer_cancel.putExtra("paramName", category);
                        intent_customer_cancel.putExtra("action", action);

                        intent_customer_cancel.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        PendingIntent pendingIntent_customer_cancel = PendingIntent.getActivity(this, 0, intent_customer_cancel, PendingIntent.FLAG_UPDATE_CURRENT);

                        NotificationCompat.Builder notificationBuilder_customer_cancel = new NotificationCompat.Builder(this, channelId)
                                .setSmallIcon(R.drawable.ic_stat_gdr_notification_icon)
                                .setContentTitle(title)
                                .setContentText(message)
                                .setSound(soundUri)
                                .setPriority(NotificationCompat.PRIORITY_HIGH)
                                .setContentIntent(pendingIntent_customer_cancel)
                                .setStyle(new NotificationCompat.BigTextStyle().bigText(message));
                        notificationBuilder_customer_cancel.setAutoCancel(true);

                        NotificationManager notificationManager_customer_cancel =
                                (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            String channelName = mApp_Key;
                            int importance = NotificationManager.IMPORTANCE_DEFAULT;
                            NotificationChannel mChannel = new NotificationChannel(channelId, channelName, importance);
                            notificationManager_customer_cancel.createNotificationChannel(mChannel);
                        }

                        notificationManager_customer_cancel.notify(2, notificationBuilder_customer_cancel.build());

                        if (isAppOnForeground(this)) {
                            if (TaxiCustomerDetailsActivity.getInstance() != null) {
                                TaxiCustomerDetailsActivity.getInstance().onHandleCancelBookingByCustomer();
                            }
                        }

                        break;
                    case "cancel_request":
                        // Clears the customer booking by storing null. No bookingid key is read
                        // for this action.
                        Preferences.saveTaxiCustomerBookingID(this, null);

                        Intent intent_class_cancel = new Intent(this, SplashActivity.class);
                        intent_class_cancel.putExtra("paramName", category);
                        intent_class_cancel.putExtra("action", action);
                        intent_class_cancel.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

                        PendingIntent pendingIntent_class_cancel = PendingIntent.getActivity(this, 0, intent_class_cancel, PendingIntent.FLAG_UPDATE_CURRENT);

                        NotificationCompat.Builder notificationBuilder_class_cancel = new NotificationCompat.Builder(this, channelId)
                                .setSmallIcon(R.drawable.ic_stat_gdr_notification_icon)
                                .setContentTitle(title)
                                .setContentText(message)
                                .setSound(soundUri)
                                .setPriority(NotificationCompat.PRIORITY_HIGH)
                                .setContentIntent(pendingIntent_class_cancel)
                                .setStyle(new NotificationCompat.BigTextStyle().bigText(message));
                        notificationBuilder_class_cancel.setAutoCancel(true);

                        NotificationManager notificationManager_class_cancel =
                                (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            String channelName = mApp_Key;
                            int importance = NotificationManager.IMPORTANCE_DEFAULT;
                            NotificationChannel mChannel = new NotificationChannel(channelId, channelName, importance);
                            notificationManager_class_cancel.createNotificationChannel(mChannel);
                        }

                        notificationManager_class_cancel.notify(2, notificationBuilder_class_cancel.build());

                        if (isAppOnForeground(this)) {

                            if (TaxiFinderActivity.getInstance() != null) {
                                TaxiFinderActivity.getInstance().onHandleCancelRequestByDriver();
                            }
                        }

                        break;
                    // Nothing is stored for pickup_reached; only the notification and the
                    // TaxiFinderActivity callback happen.
                    case "pickup_reached":

                        Intent intent_driver_reached = new Intent(this, SplashActivity.class);
                        intent_driver_reached.putExtra("paramName", category);
                        intent_driver_reached.putExtra("action", action);
                        intent_driver_reached.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

                        PendingIntent pendingIntent_driver_reached = PendingIntent.getActivity(this, 0, intent_driver_reached, PendingIntent.FLAG_UPDATE_CURRENT);

                        NotificationCompat.Builder notificationBuilder_driver_reached = new NotificationCompat.Builder(this, channelId)
                                .setSmallIcon(R.drawable.ic_stat_gdr_notification_icon)
                                .setContentTitle(title)
                                .setContentText(message)
                                .setSound(soundUri)
                                .setPriority(NotificationCompat.PRIORITY_HIGH)
                                .setContentIntent(pendingIntent_driver_reached)
                                .setStyle(new NotificationCompat.BigTextStyle().bigText(message));
                        notificationBuilder_driver_reached.setAutoCancel(true);

                        NotificationManager notificationManager_driver_reached =
                                (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            String channelName = mApp_Key;
                            int importance = NotificationManager.IMPORTANCE_DEFAULT;
                            NotificationChannel mChannel = new NotificationChannel(channelId, channelName, importance);
                            notificationManager_driver_reached.createNotificationChannel(mChannel);
                        }

                        notificationManager_driver_reached.notify(2, notificationBuilder_driver_reached.build());

                        if (isAppOnForeground(this)) {

                            if (TaxiFinderActivity.getInstance() != null) {
                                TaxiFinderActivity.getInstance().onHandlePickupReachedByDriver();
                            }
                        }

                        break;
                    // trip_ended posts no notification. It saves the driver's details and the
                    // booking to review, then tells TaxiFinderActivity if that screen is present.
                    case "trip_ended":

                        // Each field is copied as a raw string, null where the message lacks the
                        // key, and the object is saved whole through Preferences.
                        VehicleDetailsData vehicleDetailsData = new VehicleDetailsData();
                        vehicleDetailsData.setVehicleDriverName(firebaseMessage.getData().get("name"));
                        vehicleDetailsData.setDriverGeoID(firebaseMessage.getData().get("driver_geoid"));
                        vehicleDetailsData.setDriverPhoneNumber(firebaseMessage.getData().get("phone"));
                        vehicleDetailsData.setVehicleDriverPhotoID(firebaseMessage.getData().get("photoid"));
                        vehicleDetailsData.setDriverPhotoBaseURL(firebaseMessage.getData().get("geoidphotobaseurl"));
                        Preferences.saveTaxiSelectedDriverDetails(this, vehicleDetailsData);

                        // Saved after the driver details, so both values are stored before the
                        // foreground callback runs.
                        String bookingid_review_driver = firebaseMessage.getData().get("bookingid");
                        Preferences.saveTaxiReviewDriverBookingID(this, bookingid_review_driver);

                        if (isAppOnForeground(this)) {
                            if (TaxiFinderActivity.getInstance() != null) {
                                TaxiFinderActivity.getInstance().onHandleTripCompletedByDriver();
                            }
                        }

                        break;
                }
            } else if (category != null && category.equals("user_segment")) {

                // user_segment uses request code and notification ID 3 and has no foreground
                // callback.
                String action = firebaseMessage.getData().get("action");
                Uri soundUri = RingtoneManager.getDefaultUri(2);
                Intent intent = new Intent(this, SplashActivity.class);
                intent.putExtra("paramName", category);
                intent.putExtra("action", action);

                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                PendingIntent pendingIntent = PendingIntent.getActivity(this, 3, intent, PendingIntent.FLAG_UPDATE_CURRENT);

                NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this, channelId)
                        .setSmallIcon(R.drawable.ic_stat_gdr_notification_icon)
                        .setContentTitle(title)
                        .setContentText(message)
                        .setSound(soundUri)
                        .setPriority(NotificationCompat.PRIORITY_HIGH)
                        .setContentIntent(pendingIntent)
                        .setStyle(new NotificationCompat.BigTextStyle().bigText(message));
                notificationBuilder.setAutoCancel(true);

                NotificationManager notificationManager =
                        (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    String channelName = mApp_Key;
                    int importance = NotificationManager.IMPORTANCE_DEFAULT;
                    NotificationChannel mChannel = new NotificationChannel(channelId, channelName, importance);
                    notificationManager.createNotificationChannel(mChannel);
                }

                int CURRENT_NOTIFICATION_ID = 3;

                notificationManager.notify(CURRENT_NOTIFICATION_ID, notificationBuilder.build());
            } else {

                // Fallback for any other category or none. The intent carries paramName plus
                // optional store and coupon fields, with no action extra.
                String creditVal = firebaseMessage.getData().get("creditsvalue");
                String storeid = firebaseMessage.getData().get("storeuniqueid");
                String couponid = firebaseMessage.getData().get("couponid");
                String storelat = firebaseMessage.getData().get("storelat");
                String storelng = firebaseMessage.getData().get("storelng");

                Intent intent = new Intent(this, SplashActivity.class);
                intent.putExtra("paramName", paramName);
                // Only keys present in the message are added, so a hasExtra check on the receiving
                // side sees exactly what was sent rather than keys holding null.
                if (creditVal != null) {
                    intent.putExtra("creditsvalue", creditVal);
                }
                if (storeid != null) {
                    intent.putExtra("storeuniqueid", storeid);
                }
                if (couponid != null) {
                    intent.putExtra("couponid", couponid);
                }
                if (storelat != null) {
                    intent.putExtra("storelat", storelat);
                }
                if (storelng != null) {
                    intent.putExtra("storelng", storelng);
                }

                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                // Request code 1 keeps this PendingIntent separate from those of the category
                // branches.
                PendingIntent pendingIntent = PendingIntent.getActivity(this, 1, intent, PendingIntent.FLAG_UPDATE_CURRENT);

                Uri soundUri = RingtoneManager.getDefaultUri(2);

                NotificationCompat.Builder notificationBuilder;
                // Every supported device takes the first branch. The second builder only serves
                // versions before Jelly Bean.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                    // This branch uses the launcher mipmap as its small icon, unlike the dedicated
                    // status-bar icon of the category branches.
                    notificationBuilder = new NotificationCompat.Builder(this, channelId)
                            .setSmallIcon(R.mipmap.ic_launcher)
                            .setContentTitle(title)
                            .setContentText(message)
                            .setSound(soundUri)
                            .setPriority(NotificationCompat.PRIORITY_HIGH)
                            .setContentIntent(pendingIntent)
                            .setStyle(new NotificationCompat.BigTextStyle().bigText(message));
                    // Auto-cancel is set only for earned_credits. Any other notification here
                    // stays in the tray after a tap until it is dismissed or replaced by the next
                    // one with ID 1.
                    if ("earned_credits".equals(paramName)) {
                        notificationBuilder.setAutoCancel(true);
                    } else {
                        notificationBuilder.setAutoCancel(false);
                    }
                } else {

                    // Same content as above but without setPriority.
                    notificationBuilder = new NotificationCompat.Builder(this, channelId)
                            .setSmallIcon(R.mipmap.ic_launcher)
                            .setContentTitle(title)
                            .setContentText(message)
                            .setSound(soundUri)
                           .setContentIntent(pendingIntent)
                            .setStyle(new NotificationCompat.BigTextStyle().bigText(message));
                    if ("earned_credits".equals(paramName)) {
                        notificationBuilder.setAutoCancel(true);
                    } else {
                        notificationBuilder.setAutoCancel(false);
                    }
                }

                NotificationManager notificationManager =
                        (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    String channelName = mApp_Key;
                    int importance = NotificationManager.IMPORTANCE_DEFAULT;
                    NotificationChannel mChannel = new NotificationChannel(channelId, channelName, importance);
                    notificationManager.createNotificationChannel(mChannel);
                }

                // ID 1: each new general message replaces the previous general one in the tray.
                int CURRENT_NOTIFICATION_ID = 1;

                notificationManager.notify(CURRENT_NOTIFICATION_ID, notificationBuilder.build());
            }

        } catch (Exception e) {
            // Any failure while building or posting is printed and swallowed. The message produces
            // nothing, and no retry follows.
            e.printStackTrace();
        }
    }

    /**
     * Decides from the process list rather than from activity state. It returns true only if a
     * process whose name equals the package name exactly has foreground importance, so a process
     * with a suffixed name never matches.
     */
    private boolean isAppOnForeground(Context context) {
        // True when this app's process is currently running in the foreground
        ActivityManager activityManager = (ActivityManager) context.getSystemService(ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> appProcesses =
                activityManager.getRunningAppProcesses();
        // getRunningAppProcesses can return null, which counts as background.
        if (appProcesses == null) {
            return false;
        }
        final String packageName = context.getPackageName();
        for (ActivityManager.RunningAppProcessInfo appProcess : appProcesses) {
            if (appProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
                    && appProcess.processName.equals(packageName)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Looks up a string resource ID by name in this package. Resources.getIdentifier returns 0
     * when no such string exists, so callers must check for 0 before using the result.
     */
    public int getStringIdentifier(String name) {
        Resources mResources = getResources();
        return mResources.getIdentifier(name, "string", getPackageName());
    }

    /**
     * Passes straight through to the shared AnalyticsHelper instance, which the call_ride branch
     * initializes just before calling this.
     */
    private void sendAnalytics(String category, String action, String label) {
        AnalyticsHelper.getInstance().sendAnalytics(category, action, label);
    }

}
