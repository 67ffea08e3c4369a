/*
 * Receives push messages and token updates from the push library and turns each data message into
 * a system notification, a saved preference, a direct call into an open screen, or several of
 * these. onSendReceivedMessage passes every message to sendNotification, which reads the data
 * map's paramName, category and action keys and picks one branch. Each branch that shows something
 * builds a SplashActivity intent carrying those keys as extras, wraps it in a PendingIntent and
 * posts it on one shared channel under a fixed notification ID. When the app is in the foreground,
 * several branches also call a screen reached through its static getInstance(), and booking IDs
 * and driver details are written to Preferences.
 */
package com.belrarix.gpsdrivingroute.pushmessage;

import android.app.ActivityManager;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.util.Log;

import androidx.core.app.NotificationCompat;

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
import com.belrarix.push.PushMessageService;
import com.belrarix.push.VMSRemoteMessage;

import java.util.List;

/**
 * Subclass of the push library's service; the library invokes the two overrides below, and each of
 * them runs the base class's handling before its own.
 */
public class MyPushMessageService extends PushMessageService {

    private static final String TAG          = "MyPushMsgService";

    /**
     * Empty public no-argument constructor; Android creates services itself through such a
     * constructor, so it must stay public and take no arguments.
     */
    public MyPushMessageService() {
    }

    /**
     * Called when a message is received.
     *
     * @param message remote message
     */
    @Override
    public void onSendReceivedMessage(VMSRemoteMessage message) {
        // The base handling runs before the notification is built. sendNotification wraps its
        // whole body in a try and catches Exception, so a payload that throws one while being
        // handled does not escape this method.
        super.onSendReceivedMessage(message);
        sendNotification(message);
    }

    /**
     * Called when a new push token is generated.
     *
     * @param token new registration token
     */
    @Override
    public void onNewToken(String token) {
        super.onNewToken(token);
        // Logs the raw token at verbose level before the registration step runs.
        Log.v("Token Received", token);
        // The helper receives the token, but as written it only resets the stored flag to false;
        // the token string itself goes no further than the log call above.
        sendRegistrationToServer(token);
    }

    /**
     * Uses the base context to reach Preferences; calling it again with any token leaves the same
     * false flag in place.
     */
    private void sendRegistrationToServer(String token) {
        // Flag the stored token as not yet updated
        Preferences.saveFirebaseTokenUpdated(getBaseContext(), false);
    }

    /**
     * Dispatches on the data map. A paramName of earned_credits is dropped; otherwise category
     * selects driving_behaviour, app_update, call_ride, user_segment, or the last branch for any
     * other value, including a missing category. Each branch that shows a notification uses its
     * own fixed ID: 4, 5, 2, 3 and 1 respectively. A new message of a kind already on screen
     * therefore replaces that notification instead of stacking a second one.
     */
    private void sendNotification(VMSRemoteMessage message) {
        // One try covers the whole method. A failure at any step, such as a null action in
        // call_ride or an unparsable coordinate, skips everything after it for that message,
        // including notify if it has not run yet.
        try {
            // The app name serves as the fallback title here and, further down, as the visible
            // name of the notification channel.
            String appName = AppSelection.getAppName(MyPushMessageService.this);

            String title = message.getNotificationTitle();
            // Falls back to the app name when the message carries no notification title.
            if (title == null || title.equals(appName)) {
                title = appName;
            }

            String body = message.getNotificationBody();
            // A null body becomes empty so setContentText and BigTextStyle.bigText always receive
            // a string; a message with no notification text gets an empty line under the title.
            if (body == null) {
                body = "";
            }

            // A message without a data map produces nothing at all, even if it has a title and
            // body, because every branch below depends on the map.
            if (message.getDataOfMap() != null) {

                // paramName is tested before category, so earned_credits suppresses the
                // notification whatever category the same message carries.
                String paramName = message.getDataOfMap().get("paramName");

                String strParamFrom = message.getDataOfMap().get("category");
                // The empty default lets the equals calls below run without null checks; a missing
                // category then falls through to the final else branch.
                if (strParamFrom == null) {
                    strParamFrom = "";
                }

                NotificationCompat.Builder notificationBuilder;
                Uri defaultSoundUri;
                PendingIntent pendingIntent;
                Intent intent;


                // Every branch posts to this one channel ID, read from a string resource, so on
                // Android 8 and later all these notifications share the same user-visible channel
                // settings.
                String CHANNEL_ID = getString(R.string.default_notification_channel_id);
                String CHANNEL_NAME = AppSelection.getAppName(this);

                // The null check comes first so a map without paramName moves on to the category
                // checks instead of throwing.
                if (paramName != null && paramName.equals("earned_credits")) {
                    // Earned credits messages are not shown as notifications

                } else if (strParamFrom.equals("driving_behaviour")) {

                    // action is forwarded without a null check; a missing key just puts a null
                    // String extra on the intent.
                    String action = message.getDataOfMap().get("action");

                    // On Android 8 and later the channel's own sound setting is what the system
                    // uses, and the sound set on the builder applies only to older versions.
                    defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
                    intent = new Intent(this, SplashActivity.class);
                    // This branch and app_update pass the category under the key category, while
                    // call_ride, user_segment and the last branch use paramName, so whatever reads
                    // the intent must look under the matching key for each kind.
                    intent.putExtra("category", strParamFrom);
                    intent.putExtra("action", action);
                    // With FLAG_ACTIVITY_CLEAR_TOP, if SplashActivity is already in the task, the
                    // activities above it are cleared and it receives this intent.
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    // Every intent targets SplashActivity, and Android treats intents that differ
                    // only in extras as the same PendingIntent. Each branch therefore uses its own
                    // request code, so FLAG_UPDATE_CURRENT only rewrites the extras behind the
                    // notification that the new one replaces.
                    pendingIntent = PendingIntent.getActivity(this, 4, intent, PendingIntent.FLAG_UPDATE_CURRENT);

                    // setPriority(1) is NotificationCompat.PRIORITY_HIGH, which takes effect only
                    // before Android 8; from Android 8 the channel's IMPORTANCE_DEFAULT decides
                    // instead. BigTextStyle lets a long body expand past one line.
                    notificationBuilder = new NotificationCompat.Builder(this, CHANNEL_ID)
                            .setSmallIcon(R.drawable.ic_stat_gdr_notification_icon)
                            .setContentTitle(title)
                            .setContentText(body)
                            .setSound(defaultSoundUri)
                            .setPriority(1)
                            .setContentIntent(pendingIntent)
                            .setStyle(new NotificationCompat.BigTextStyle().bigText(body));

                    // Auto-cancel removes the notification as soon as the user taps it and its
                    // PendingIntent fires.
                    notificationBuilder.setAutoCancel(true);

                    NotificationManager notificationManager = (NotificationManager)
                            getSystemService(Context.NOTIFICATION_SERVICE);

                    // Channels exist only from API 26. Creating a channel whose ID already exists
                    // does not change its importance, so repeating this on every message keeps the
                    // first settings and can only refresh the name.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        NotificationChannel mChannel = new NotificationChannel(CHANNEL_ID,
                                CHANNEL_NAME, NotificationManager.IMPORTANCE_DEFAULT);
                        notificationManager.createNotificationChannel(mChannel);
                    }

                    // ID 4 is used by this branch alone, so a later driving behaviour message
                    // replaces this notification rather than adding a second one.
                    int notificationId = 4;
                    notificationManager.notify(notificationId, notificationBuilder.build());

                    // The screen is called directly only when the app process is in the foreground
                    // and the static instance is set; otherwise only the notification is posted.
                    if (isAppOnForeground(MyPushMessageService.this) && StandardRouteActivity.getInstance() != null) {
                        StandardRouteActivity.getInstance().checkNotificationArityUIActivity();
                    }

                } else if (strParamFrom.equals("app_update")) {
                    // The version code and name are read as strings and forwarded unparsed;
                    // missing keys become null extras.
                    String action = message.getDataOfMap().get("action");

                    String versionCode = message.getDataOfMap().get("version_code");

                    String versionName = message.getDataOfMap().get("version_name");

                    defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
                    intent = new Intent(this, SplashActivity.class);
                    intent.putExtra("category", strParamFrom);
                    intent.putExtra("action", action);
                    intent.putExtra("version_code", versionCode);
                    intent.putExtra("version_name", versionName);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    pendingIntent = PendingIntent.getActivity(this, 5, intent, PendingIntent.FLAG_UPDATE_CURRENT);

                    notificationBuilder = new NotificationCompat.Builder(this, CHANNEL_ID)
                            .setSmallIcon(R.drawable.ic_stat_gdr_notification_icon)
                            .setContentTitle(title)
                            .setContentText(body)
                            .setSound(defaultSoundUri)
                            .setPriority(1)
                            .setContentIntent(pendingIntent)
                            .setStyle(new NotificationCompat.BigTextStyle().bigText(body));

                    notificationBuilder.setAutoCancel(true);

                    NotificationManager notificationManager = (NotificationManager)
                            getSystemService(Context.NOTIFICATION_SERVICE);

                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        NotificationChannel mChannel = new NotificationChannel(CHANNEL_ID,
                                CHANNEL_NAME, NotificationManager.IMPORTANCE_DEFAULT);
                        notificationManager.createNotificationChannel(mChannel);
                    }

                    // ID 5 belongs to app update notices alone, so only the newest one stays
                    // visible.
                    int notificationId = 5;
                    notificationManager.notify(notificationId, notificationBuilder.build());

                } else if (strParamFrom.equals("call_ride")) {
                    // The action selects the sub-case below. A null action makes the string switch
                    // throw NullPointerException, which the outer catch prints, so nothing further
                    // happens for that message.
                    final String action = message.getDataOfMap().get("action");
                    defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
                    NotificationManager notificationManager;

                    // Analytics runs in its own try so a failure there does not stop the switch
                    // below from running.
                    try {
                        // The fixed text Call Ride is sent as the analytics category, with the
                        // action as the event action and the body text as the status;
                        // initializeAnalytics is called before each such send.
                        String appVersion = "Call Ride";
                        AnalyticsHelper.getInstance().initializeAnalytics(this);
                        sendAnalytics(appVersion, action, body);
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }

                    // Every sub-case that posts a notification uses ID 2 and request code 0. A
                    // newer ride update therefore replaces the previous ride notification, and
                    // also the extras behind its PendingIntent.
                    switch (action) {
                        case "call_alert":
                            intent = new Intent(this, SplashActivity.class);
                            // The ride sub-cases put the category under the paramName key together
                            // with the action, so tapping the notification reopens SplashActivity
                            // with both values.
                            intent.putExtra("paramName", strParamFrom);
                            intent.putExtra("action", action);
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            pendingIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);

                            notificationBuilder = new NotificationCompat.Builder(this, CHANNEL_ID)
                                    .setSmallIcon(R.drawable.ic_stat_gdr_notification_icon)
                                    .setContentTitle(title)
                                    .setContentText(body)
                                    .setSound(defaultSoundUri)
                                    .setPriority(1)
                                    .setContentIntent(pendingIntent)
                                    .setStyle(new NotificationCompat.BigTextStyle().bigText(body));

                            notificationBuilder.setAutoCancel(true);

                            notificationManager = (NotificationManager)
                                    getSystemService(Context.NOTIFICATION_SERVICE);

                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                NotificationChannel mChannel = new NotificationChannel(CHANNEL_ID,
                                        CHANNEL_NAME, NotificationManager.IMPORTANCE_DEFAULT);
                                notificationManager.createNotificationChannel(mChannel);
                            }

                            notificationManager.notify(2, notificationBuilder.build());

                            // When the app is showing and TaxiCustomerDetailsActivity exists, its
                            // call handler runs immediately in addition to the notification.
                            if (isAppOnForeground(MyPushMessageService.this) && TaxiCustomerDetailsActivity.getInstance() != null) {
                                TaxiCustomerDetailsActivity.getInstance().onHandleUserMakePhoneCall();
                            }

                            break;
                        case "share_pickup_location":
                            // bookingID is declared in this case and reassigned by later cases,
                            // because all cases of a Java switch share one scope; a missing key
                            // stores null.
                            String bookingID = message.getDataOfMap().get("bookingid");

                            // share_pickup_location and cancel_booking_by_customer write the
                            // driver-side booking ID, while accept_request, cancel_request and
                            // cancel_booking_by_driver write the customer-side one.
                            Preferences.saveTaxiDriverBookingID(this, bookingID);

                            intent = new Intent(this, SplashActivity.class);
                            intent.putExtra("paramName", strParamFrom);
                            intent.putExtra("action", action);
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            pendingIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);

                            notificationBuilder = new NotificationCompat.Builder(this, CHANNEL_ID)
                                    .setSmallIcon(R.drawable.ic_stat_gdr_notification_icon)
                                    .setContentTitle(title)
                                    .setContentText(body)
                                    .setSound(defaultSoundUri)
                                    .setPriority(1)
                                    .setContentIntent(pendingIntent)
                                    .setStyle(new NotificationCompat.BigTextStyle().bigText(body));

                            notificationBuilder.setAutoCancel(true);

                            notificationManager = (NotificationManager)
                                    getSystemService(Context.NOTIFICATION_SERVICE);

                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                NotificationChannel mChannel = new NotificationChannel(CHANNEL_ID,
                                        CHANNEL_NAME, NotificationManager.IMPORTANCE_DEFAULT);
                                notificationManager.createNotificationChannel(mChannel);
                            }

                            notificationManager.notify(2, notificationBuilder.build());

                            if (isAppOnForeground(MyPushMessageService.this) && TaxiCustomerDetailsActivity.getInstance() != null) {
                                TaxiCustomerDetailsActivity.getInstance().onHandleUserSharedLocation();
                            }

                            break;
                        case "accept_request":
                            bookingID = message.getDataOfMap().get("bookingid");

                            // Accepting a request records the message's booking ID on the customer
                            // side before the notification is built.
                            Preferences.saveTaxiCustomerBookingID(this, bookingID);

                            intent = new Intent(this, SplashActivity.class);
                            intent.putExtra("paramName", strParamFrom);
                            intent.putExtra("action", action);
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            pendingIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);

                            notificationBuilder = new NotificationCompat.Builder(this, CHANNEL_ID)
                                    .setSmallIcon(R.drawable.ic_stat_gdr_notification_icon)
                                    .setContentTitle(title)
                                    .setContentText(body)
                                    .setSound(defaultSoundUri)
                                    .setPriority(1)
                                    .setContentIntent(pendingIntent)
                                    .setStyle(new NotificationCompat.BigTextStyle().bigText(body));

                            notificationBuilder.setAutoCancel(true);

                            notificationManager = (NotificationManager)
                                    getSystemService(Context.NOTIFICATION_SERVICE);

                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                NotificationChannel mChannel = new NotificationChannel(CHANNEL_ID,
                                        CHANNEL_NAME, NotificationManager.IMPORTANCE_DEFAULT);
                                notificationManager.createNotificationChannel(mChannel);
                            }

                            notificationManager.notify(2, notificationBuilder.build());

                            if (isAppOnForeground(MyPushMessageService.this) && TaxiFinderActivity.getInstance() != null) {
                                TaxiFinderActivity.getInstance().onHandleAcceptBookingByDriver();
                            }

                            break;
                        case "cancel_request":
                            // Cancelling a request clears the customer-side booking ID by storing
                            // null rather than a value taken from the message.
                            Preferences.saveTaxiCustomerBookingID(this, null);

                            intent = new Intent(this, SplashActivity.class);
                            intent.putExtra("paramName", strParamFrom);
                            intent.putExtra("action", action);
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            pendingIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);

                            notificationBuilder = new NotificationCompat.Builder(this, CHANNEL_ID)
                                    .setSmallIcon(R.drawable.ic_stat_gdr_notification_icon)
                                    .setContentTitle(title)
                                    .setContentText(body)
                                    .setSound(defaultSoundUri)
                                    .setPriority(1)
                                    .setContentIntent(pendingIntent)
                                    .setStyle(new NotificationCompat.BigTextStyle().bigText(body));

                            notificationBuilder.setAutoCancel(true);

                            notificationManager = (NotificationManager)
                                    getSystemService(Context.NOTIFICATION_SERVICE);

                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                NotificationChannel mChannel = new NotificationChannel(CHANNEL_ID,
                                        CHANNEL_NAME, NotificationManager.IMPORTANCE_DEFAULT);
                                notificationManager.createNotificationChannel(mChannel);
                            }

                            notificationManager.notify(2, notificationBuilder.build());

                            if (isAppOnForeground(MyPushMessageService.this) && TaxiFinderActivity.getInstance() != null) {
                                TaxiFinderActivity.getInstance().onHandleCancelRequestByDriver();
                            }

                            break;
                        case "cancel_booking_by_driver":
                            bookingID = message.getDataOfMap().get("bookingid");

                            // Cancellation by the driver stores the message's booking ID on the
                            // customer side rather than clearing it, unlike cancel_request above.
                            Preferences.saveTaxiCustomerBookingID(this, bookingID);

                            intent = new Intent(this, SplashActivity.class);
                            intent.putExtra("paramName", strParamFrom);
                            intent.putExtra("action", action);
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            pendingIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);

                            notificationBuilder = new NotificationCompat.Builder(this, CHANNEL_ID)
                                    .setSmallIcon(R.drawable.ic_stat_gdr_notification_icon)
                                    .setContentTitle(title)
                                    .setContentText(body)
                                    .setSound(defaultSoundUri)
                                    .setPriority(1)
                                    .setContentIntent(pendingIntent)
                                    .setStyle(new NotificationCompat.BigTextStyle().bigText(body));

                            notificationBuilder.setAutoCancel(true);

                            notificationManager = (NotificationManager)
                                    getSystemService(Context.NOTIFICATION_SERVICE);

                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                NotificationChannel mChannel = new NotificationChannel(CHANNEL_ID,
                                        CHANNEL_NAME, NotificationManager.IMPORTANCE_DEFAULT);
                                notificationManager.createNotificationChannel(mChannel);
                            }

                            notificationManager.notify(2, notificationBuilder.build());

                            if (isAppOnForeground(MyPushMessageService.this) && TaxiFinderActivity.getInstance() != null) {
                                TaxiFinderActivity.getInstance().onHandleCancelBookingByDriver();
                            }

                            break;
                        case "cancel_booking_by_customer":
                            bookingID = message.getDataOfMap().get("bookingid");

                            // Cancellation by the customer writes the booking ID on the driver
                            // side, the same preference share_pickup_location uses.
                            Preferences.saveTaxiDriverBookingID(this, bookingID);

                            intent = new Intent(this, SplashActivity.class);
                            intent.putExtra("paramName", strParamFrom);
                            intent.putExtra("action", action);
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            pendingIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);

                            notificationBuilder = new NotificationCompat.Builder(this, CHANNEL_ID)
                                    .setSmallIcon(R.drawable.ic_stat_gdr_notification_icon)
                                    .setContentTitle(title)
                                    .setContentText(body)
                                    .setSound(defaultSoundUri)
                                    .setPriority(1)
                                    .setContentIntent(pendingIntent)
                                    .setStyle(new NotificationCompat.BigTextStyle().bigText(body));

                            notificationBuilder.setAutoCancel(true);

                            notificationManager = (NotificationManager)
                                    getSystemService(Context.NOTIFICATION_SERVICE);

                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                NotificationChannel mChannel = new NotificationChannel(CHANNEL_ID,
                                        CHANNEL_NAME, NotificationManager.IMPORTANCE_DEFAULT);
                                notificationManager.createNotificationChannel(mChannel);
                            }

                            notificationManager.notify(2, notificationBuilder.build());

                            if (isAppOnForeground(MyPushMessageService.this) && TaxiCustomerDetailsActivity.getInstance() != null) {
                                TaxiCustomerDetailsActivity.getInstance().onHandleCancelBookingByCustomer();
                            }

                            break;
                        case "pickup_reached":
                            // Pickup reached carries no booking ID and changes no preference; it
                            // only notifies and, in the foreground, tells TaxiFinderActivity.
                            intent = new Intent(this, SplashActivity.class);
                            intent.putExtra("paramName", strParamFrom);
                            intent.putExtra("action", action);
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            pendingIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);

                            notificationBuilder = new NotificationCompat.Builder(this, CHANNEL_ID)
                                    .setSmallIcon(R.drawable.ic_stat_gdr_notification_icon)
                                    .setContentTitle(title)
                                    .setContentText(body)
                                    .setSound(defaultSoundUri)
                                    .setPriority(1)
                                    .setContentIntent(pendingIntent)
                                    .setStyle(new NotificationCompat.BigTextStyle().bigText(body));

                            notificationBuilder.setAutoCancel(true);

                            notificationManager = (NotificationManager)
                                    getSystemService(Context.NOTIFICATION_SERVICE);

                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                NotificationChannel mChannel = new NotificationChannel(CHANNEL_ID,
                                        CHANNEL_NAME, NotificationManager.IMPORTANCE_DEFAULT);
                                notificationManager.createNotificationChannel(mChannel);
                            }

                            notificationManager.notify(2, notificationBuilder.build());

                            if (isAppOnForeground(MyPushMessageService.this) && TaxiFinderActivity.getInstance() != null) {
                                TaxiFinderActivity.getInstance().onHandlePickupReachedByDriver();
                            }
                            break;
                        // Driver position updates post no notification. They are applied only
                        // while the app is in the foreground and TaxiFinderActivity exists;
                        // otherwise they are dropped.
                        case "track_driver":
                            if (isAppOnForeground(MyPushMessageService.this) && TaxiFinderActivity.getInstance() != null) {
                                // Coordinates arrive as decimal strings; for example lat "12.5"
                                // and lon "77.25" become an SKCoordinate of 12.5 and 77.25. A
                                // missing key or non-numeric text throws, and the outer catch
                                // prints it.
                                double driverLat = Double.parseDouble(message.getDataOfMap().get("lat"));
                                double driverLon = Double.parseDouble(message.getDataOfMap().get("lon"));

                                TaxiFinderActivity.getInstance().onHandleDriverLocationUpdate(new SKCoordinate(driverLat, driverLon));
                            }
                            break;
                        case "trip_ended":
                            // A completed trip posts nothing either. Instead the driver's name,
                            // geo ID, phone, photo ID and photo base URL are bundled and saved,
                            // and the booking ID goes under a separate review key.
                            VehicleDetailsData vehicleDetailsData = new VehicleDetailsData();
                            vehicleDetailsData.setVehicleDriverName(message.getDataOfMap().get("name"));
                            vehicleDetailsData.setDriverGeoID(message.getDataOfMap().get("driver_geoid"));
                            vehicleDetailsData.setDriverPhoneNumber(message.getDataOfMap().get("phone"));
                            vehicleDetailsData.setVehicleDriverPhotoID(message.getDataOfMap().get("photoid"));
                            vehicleDetailsData.setDriverPhotoBaseURL(message.getDataOfMap().get("geoidphotobaseurl"));
                            Preferences.saveTaxiSelectedDriverDetails(this, vehicleDetailsData);
                            bookingID = message.getDataOfMap().get("bookingid");
                            Preferences.saveTaxiReviewDriverBookingID(this, bookingID);

                            // The foreground screen is called only after both preferences are
                            // written, so anything it reads from them already holds this trip's
                            // values.
                            if (isAppOnForeground(MyPushMessageService.this) && TaxiFinderActivity.getInstance() != null) {
                                TaxiFinderActivity.getInstance().onHandleTripCompletedByDriver();
                            }

                        default:
                            break;
                    }

                } else if (strParamFrom.equals("user_segment")) {
                    // User segment messages use request code 3 and notification ID 3, kept apart
                    // from every other branch.
                    String action = message.getDataOfMap().get("action");

                    defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
                    intent = new Intent(this, SplashActivity.class);
                    intent.putExtra("paramName", strParamFrom);
                    intent.putExtra("action", action);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    pendingIntent = PendingIntent.getActivity(this, 3, intent, PendingIntent.FLAG_UPDATE_CURRENT);

                    notificationBuilder = new NotificationCompat.Builder(this, CHANNEL_ID)
                            .setSmallIcon(R.drawable.ic_stat_gdr_notification_icon)
                            .setContentTitle(title)
                            .setContentText(body)
                            .setSound(defaultSoundUri)
                            .setPriority(1)
                            .setContentIntent(pendingIntent)
                            .setStyle(new NotificationCompat.BigTextStyle().bigText(body));

                    notificationBuilder.setAutoCancel(true);

                    NotificationManager notificationManager = (NotificationManager)
                            getSystemService(Context.NOTIFICATION_SERVICE);

                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        NotificationChannel mChannel = new NotificationChannel(CHANNEL_ID,
                                CHANNEL_NAME, NotificationManager.IMPORTANCE_DEFAULT);
                        notificationManager.createNotificationChannel(mChannel);
                    }

                    // ID 3 means only the newest user segment notification stays visible.
                    int notificationId = 3;
                    notificationManager.notify(notificationId, notificationBuilder.build());
                } else {

                    // This branch covers any other or missing category. Each optional key below is
                    // copied onto the intent only when present, so the intent either holds the
                    // value or lacks that key entirely.
                    String creditsValue = message.getDataOfMap().get("creditsvalue");
                    String storeuniqueid = message.getDataOfMap().get("storeuniqueid");
                    String couponID = message.getDataOfMap().get("couponid");
                    String storeLat = message.getDataOfMap().get("storelat");
                    String storeLon = message.getDataOfMap().get("storelng");

                    intent = new Intent(this, SplashActivity.class);
                    // Unlike the other branches, this puts the message's own paramName value,
                    // which may be null, rather than the category.
                    intent.putExtra("paramName", paramName);
                    if (creditsValue != null)
                        intent.putExtra("creditsvalue", creditsValue);
                    if (storeuniqueid != null)
                        intent.putExtra("storeuniqueid", storeuniqueid);
                    if (couponID != null)
                        intent.putExtra("couponid", couponID);
                    if (storeLat != null)
                        intent.putExtra("storelat", storeLat);
                    if (storeLon != null)
                        intent.putExtra("storelng", storeLon);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    // Request code 1 goes with notification ID 1 further down.
                    pendingIntent = PendingIntent.getActivity(this, 1, intent, PendingIntent.FLAG_UPDATE_CURRENT);

                    defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

                    // Below API 16 the builder is the same except that setPriority is not called.
                    // Both paths use the launcher icon rather than the status icon the other
                    // branches use.
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
                        notificationBuilder = new NotificationCompat.Builder(this, CHANNEL_ID)
                                .setSmallIcon(R.mipmap.ic_launcher)
                                .setContentTitle(title)
                                .setContentText(body)
                                .setSound(defaultSoundUri)
                                .setContentIntent(pendingIntent)
                                .setStyle(new NotificationCompat.BigTextStyle().bigText(body));

                        if ("earned_credits".equals(paramName)) {
                            notificationBuilder.setAutoCancel(true);
                        } else {
                            notificationBuilder.setAutoCancel(false);
                        }
                    } else {
                        notificationBuilder = new NotificationCompat.Builder(this, CHANNEL_ID).setSmallIcon(R.mipmap.ic_launcher)
                                .setContentTitle(title)
                                .setContentText(body)
                                .setSound(defaultSoundUri)
                                .setPriority(1)
                                .setContentIntent(pendingIntent)
                                .setStyle(new NotificationCompat.BigTextStyle().bigText(body));

                        if ("earned_credits".equals(paramName)) {
                            notificationBuilder.setAutoCancel(true);
                        } else {
                            notificationBuilder.setAutoCancel(false);
                        }
                    }


                    NotificationManager notificationManager = (NotificationManager)
                            getSystemService(Context.NOTIFICATION_SERVICE);

                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        NotificationChannel mChannel = new NotificationChannel(CHANNEL_ID,
                                CHANNEL_NAME, NotificationManager.IMPORTANCE_DEFAULT);
                        notificationManager.createNotificationChannel(mChannel);
                    }

                    // Messages handled by this branch share ID 1, so each new one replaces the
                    // previous notification posted from here.
                    int notificationID = 1;
                    notificationManager.notify(notificationID, notificationBuilder.build());

                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }

    /**
     * Asks ActivityManager for the running app processes and returns true only if one has exactly
     * this package's name as its process name and IMPORTANCE_FOREGROUND. A null list gives false,
     * and a process whose name merely starts with the package name does not match.
     */
    private boolean isAppOnForeground(Context context) {
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> appProcesses =
                activityManager.getRunningAppProcesses();
        if (appProcesses == null) {
            return false;
        }
        final String packageName = context.getPackageName();
        for (ActivityManager.RunningAppProcessInfo appProcess :
                appProcesses) {if (appProcess.importance ==
                ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND &&
                appProcess.processName.equals(packageName)) { return true;}
        }
        return false;
    }

    /**
     * Looks up a string resource ID by name in this package; getIdentifier returns 0 when no such
     * resource exists, so a caller should check for 0 before using the result.
     */
    public int getStringIdentifier(String name) {
        return getResources().getIdentifier(name, "string", getPackageName());
    }

    /**
     * Passes one event straight to the shared AnalyticsHelper instance, leaving the arguments
     * unchanged; call_ride is the only branch that uses it.
     */
    private void sendAnalytics(String category, String action, String status) {
        AnalyticsHelper.getInstance().sendAnalytics(category, action, status);
    }
}
