/*
 * Shows and refreshes an ongoing navigation notification with the current instruction, remaining
 * distance, arrival clock time and maneuver image. Construction registers a broadcast receiver for
 * the end-navigation action, creates the channel and builds a first notification. Each
 * updateNotification then rebuilds both RemoteViews, refills their fields and reposts under one
 * fixed id, replacing the previous notification. Tapping the end button in the expanded view sends
 * the app's own broadcast, whose receiver stops navigation through the logic manager.
 * onNavigationStopped unregisters that receiver and cancels the notification, and should be called
 * once per instance.
 */
package com.zentatec.ngx.sdktools.navigationui.notification;

import android.annotation.SuppressLint;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Build;
import android.view.View;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;

import com.zentatec.ngx.R;
import com.zentatec.ngx.navigation.SKNavigationManager;
import com.zentatec.ngx.sdktools.navigationui.SKToolsLogicManager;

import java.text.SimpleDateFormat;
import java.util.Calendar;

class GarteLorNavigationNotification implements NavigationNotification {

    /**
     * Channel id shared by the channel created here and by the builder; both must match for the
     * notification to post on Android 8 and above.
     */
    public static final String NAVIGATION_NOTIFICATION_CHANNEL = "NAVIGATION_NOTIFICATION_CHANNEL";

    /**
     * Fixed id used for notify and cancel, so each update replaces the shown notification instead
     * of adding another.
     */
    public static final int NAVIGATION_NOTIFICATION_ID = 5678;

    /**
     * Action carried by the end-button broadcast and matched by the receiver's filter; the two
     * must stay equal.
     */
    private static final String END_NAVIGATION_ACTION = "com.belrarix.intent.action.END_NAVIGATION";

    private final Context applicationContext;

    /**
     * Latest built notification, replaced on every update; getNotification returns whichever was
     * built last.
     */
    private Notification notification;

    private NotificationManager notificationManager;

    private RemoteViews collapsedNotificationRemoteViews;

    private RemoteViews expandedNotificationRemoteViews;

    private PendingIntent pendingOpenIntent;

    private PendingIntent pendingCloseIntent;

    /**
     * Last non-empty street name, kept so that an update with a null or empty name still shows the
     * previous one.
     */
    private String instructionText;

    /**
     * Distance as last formatted by the navigation manager, written to the views on every update.
     */
    private String currentDistanceText;

    private String etaFormat;

    /**Time to destination*/
    protected int timeToDestination;

    SKToolsLogicManager skToolsLogicManager;

    GarteLorNavigationNotification(Context applicationContext, SKToolsLogicManager skToolsLogicManager) {
        this.applicationContext = applicationContext;
        initialize(applicationContext, skToolsLogicManager);
    }

    @Override
    public Notification getNotification() {
        return notification;
    }

    @Override
    public int getNotificationId() {
        return NAVIGATION_NOTIFICATION_ID;
    }

    @Override
    public void onNavigationStopped(Context context) {
        unregisterReceiver(context);
    }

    @Override
    public void updateNotification(int timeToDestinationInSec, int metersToDestination,
            String currentStreetName, Bitmap maneuverImage) {
        updateNotificationViews(timeToDestinationInSec,metersToDestination, currentStreetName
                , maneuverImage);
    }

    /**
     * The channel is created before the first notification is built on it, and the receiver is
     * registered before any end-button broadcast can be sent.
     */
    private void initialize(Context context, SKToolsLogicManager skToolsLogicManager) {
        this.skToolsLogicManager = skToolsLogicManager;
        etaFormat = context.getString(R.string.eta_format);
        notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        pendingOpenIntent = createPendingOpenIntent(context);
        pendingCloseIntent = createPendingCloseIntent(context);
        registerReceiver(context);
        createNotificationChannel(context);
        notification = buildNotification(context);
    }

    private void createNotificationChannel(Context context) {
        // Notification channels exist only from Android 8 (API 26); older versions use the
        // builder's priority instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(
                    NAVIGATION_NOTIFICATION_CHANNEL, context.getString(R.string.channel_name),
                    NotificationManager.IMPORTANCE_LOW);
            notificationManager.createNotificationChannel(channel);
        }
    }

    @SuppressLint("RestrictedApi")
    private Notification buildNotification(Context context) {
        // Low channel importance governs on Android 8 and later, while PRIORITY_MAX only affects
        // older versions; setOngoing keeps the user from swiping the notification away, so it is
        // removed through cancel.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context,
                NAVIGATION_NOTIFICATION_CHANNEL)
                .setCategory(NotificationCompat.CATEGORY_SERVICE)
                .setPriority(NotificationCompat.PRIORITY_MAX)
                .setSmallIcon(R.drawable.ic_navigation)
                .setCustomContentView(collapsedNotificationRemoteViews)
                .setCustomBigContentView(expandedNotificationRemoteViews)
                .setOngoing(true);

        // When the app has no launch intent, the notification is built without a tap action.
        if (pendingOpenIntent != null) {
            builder.setContentIntent(pendingOpenIntent);
        }
        return builder.build();
    }

    /**
     * Builds new collapsed and expanded views from the two layouts; only the expanded one carries
     * the end-navigation button, wired to the close broadcast.
     */
    private void buildRemoteViews() {
        collapsedNotificationRemoteViews = new RemoteViews(applicationContext.getPackageName(),
                R.layout.collapsed_navigation_notification_layout);
        expandedNotificationRemoteViews = new RemoteViews(applicationContext.getPackageName(),
                R.layout.expanded_navigation_notification_layout);
        expandedNotificationRemoteViews.setOnClickPendingIntent(R.id.endNavigationBtn, pendingCloseIntent);

    }

    private PendingIntent createPendingOpenIntent(Context context) {
        PackageManager packageManager = context.getPackageManager();
        String packageName = context.getPackageName();
        Intent intent = packageManager.getLaunchIntentForPackage(packageName);
        if (intent == null) {
            return null;
        }
        intent.setPackage(null);
        // Request code 0 with FLAG_IMMUTABLE: Android 12 and later require a mutability flag on
        // every PendingIntent, and this intent is never filled in afterwards.
        return PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_IMMUTABLE);
    }

    private PendingIntent createPendingCloseIntent(Context context) {
        Intent intent = new Intent(END_NAVIGATION_ACTION);
        return PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_IMMUTABLE);
    }

    private void registerReceiver(Context context) {
        if (context != null) {
            // From API 33 the receiver is registered as not exported, so only broadcasts from this
            // app reach it; older versions use the two-argument form.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                context.registerReceiver(endNavigationBtnReceiver, new IntentFilter(END_NAVIGATION_ACTION), Context.RECEIVER_NOT_EXPORTED);
            } else {
                context.registerReceiver(endNavigationBtnReceiver, new IntentFilter(END_NAVIGATION_ACTION));
            }
        }
    }

    private void updateNotificationViews(int timeToDestinationInSec, int metersToDestination,
                                         String currentStreetName, Bitmap maneuverImage) {
        // Fresh RemoteViews each update, so every field is set again, the kept texts included.
        buildRemoteViews();
        updateInstructionText(currentStreetName);
        updateDistanceText(metersToDestination);
        updateArrivalTime(timeToDestinationInSec);
        updateManeuverImage(maneuverImage);
        // The notification is rebuilt after all view setters so it carries this update's views,
        // then posted under the same id to replace the one shown.
        notification = buildNotification(applicationContext);
        notificationManager.notify(NAVIGATION_NOTIFICATION_ID, notification);
    }

    /**
     * Android throws IllegalArgumentException when unregistering a receiver that is not
     * registered, so a second call fails before the cancel runs.
     */
    private void unregisterReceiver(Context context) {
        if (context != null) {
            context.unregisterReceiver(endNavigationBtnReceiver);
        }

        if (notificationManager != null) {
            notificationManager.cancel(NAVIGATION_NOTIFICATION_ID);
        }
    }

    /**
     * Example: updates with "Main St", then null, then "Oak Ave" show Main St, Main St, Oak Ave.
     */
    private void updateInstructionText(String currentStreetName) {
        if (hasInstructions(currentStreetName)
                && (this.instructionText == null
                || newInstructionText(currentStreetName))) {
            this.instructionText = currentStreetName;
        }
        // The views are rebuilt every update, so the kept text is written to them each time.
        if (this.instructionText != null) {
            collapsedNotificationRemoteViews.setTextViewText(R.id.notificationInstructionText,
                    instructionText);
            expandedNotificationRemoteViews.setTextViewText(R.id.notificationInstructionText,
                    instructionText);
        }
    }

    private boolean hasInstructions(String currentStreetName) {
        return currentStreetName != null
                && !currentStreetName.isEmpty();
    }

    private boolean newInstructionText(String currentStreetName) {
        return !(this.instructionText.equals(currentStreetName));
    }

    /**
     * Net effect: currentDistanceText always ends up as the formatted form of the latest distance.
     */
    private void updateDistanceText(int distanceToDestination) {
        // An unchanged formatted distance is kept, and written to the new views as well.
        if (this.currentDistanceText == null || newDistanceText(distanceToDestination)) {
            this.currentDistanceText = SKNavigationManager.getInstance().formatDistance
                    (distanceToDestination);
        }
        collapsedNotificationRemoteViews.setTextViewText(R.id.notificationDistanceText,
                currentDistanceText);
        expandedNotificationRemoteViews.setTextViewText(R.id.notificationDistanceText,
                currentDistanceText);
    }

    private boolean newDistanceText(int distanceToDestination) {
        return (this.currentDistanceText != null
                && !(this.currentDistanceText.equals(SKNavigationManager.getInstance().formatDistance
                (distanceToDestination))));
    }

    /**
     * Arrival is the device's current time plus whole hours and minutes, printed as 24-hour HH:mm,
     * with leftover seconds dropped; 5000 s gives 1 hour and 23 minutes, so at 14:10 it shows
     * 15:33.
     */
    private void updateArrivalTime(int timeToDestinationInSec) {
        Calendar currentTimeClone = (Calendar) Calendar.getInstance().clone();
        int hours = timeToDestinationInSec / 3600;
        int min = (timeToDestinationInSec % 3600) / 60;
        SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");
        currentTimeClone.add(Calendar.MINUTE, min);
        currentTimeClone.add(Calendar.HOUR_OF_DAY, hours);
        String updatedTime = sdf.format(currentTimeClone.getTime());
        collapsedNotificationRemoteViews.setTextViewText(R.id.notificationArrivalText,
                updatedTime);
        expandedNotificationRemoteViews.setTextViewText(R.id.notificationArrivalText,
                updatedTime);
    }

    /**
     * Without a bitmap the view falls back to the destination icon resource.
     */
    private void updateManeuverImage(Bitmap maneuverImage) {
        if (maneuverImage != null) {
            collapsedNotificationRemoteViews.setImageViewBitmap(R.id.maneuverImage, maneuverImage);
            expandedNotificationRemoteViews.setImageViewBitmap(R.id.maneuverImage, maneuverImage);
            collapsedNotificationRemoteViews.setViewVisibility(R.id.maneuverImage, View.VISIBLE);
            expandedNotificationRemoteViews.setViewVisibility(R.id.maneuverImage, View.VISIBLE);
        } else {
            collapsedNotificationRemoteViews.setImageViewResource(R.id.maneuverImage,
                    R.drawable.ic_destination_advise_black);
            expandedNotificationRemoteViews.setImageViewResource(R.id.maneuverImage,
                    R.drawable.ic_destination_advise_black);
        }
    }

    private void onEndNavigationBtnClick() {
        if (skToolsLogicManager != null) {
            skToolsLogicManager.stopNavigation(true);
        }

    }

    /**
     * The field initializer runs before the constructor body, so the receiver already exists when
     * initialize registers it.
     */
    private BroadcastReceiver endNavigationBtnReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            onEndNavigationBtnClick();
        }
    };
}
