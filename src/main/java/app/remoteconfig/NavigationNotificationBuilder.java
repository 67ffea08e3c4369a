/*
 * Keeps one ongoing Android navigation notification in step with the navigation engine. The
 * constructor prepares formatters, tap and end-navigation pending intents, the end receiver and
 * the notification channel, then builds an initial notification. Each updateNotification call
 * turns a NavigationStatus into text fields, an icon resource and a 0–1000 progress value stored
 * on the instance. It then drops repeats and throttles, and only then calls buildNotification,
 * which reads those fields, and posts the result under a fixed ID. onNavigationStopped unregisters
 * the receiver and cancels that ID.
 */
package app.remoteconfig;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.SystemClock;
import android.text.SpannableString;
import android.text.format.DateFormat;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.car.app.notification.CarAppExtender;
import androidx.car.app.notification.CarPendingIntent;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.IconCompat;

import com.lanvenor.nenativemap.navigation.BannerInstruction;
import com.lanvenor.nenativemap.navigation.NavigationStatus;
import com.gartelor.services.android.navigation.R;
import com.gartelor.services.android.navigation.v5.navigation.GarteLorNavigation;
import com.gartelor.services.android.navigation.v5.navigation.GarteLorNavigationOptions;
import com.gartelor.services.android.navigation.v5.navigation.notification.NavigationNotification;
import com.gartelor.services.android.navigation.v5.navigation.notification.NotificationStyleUtils;
import com.gartelor.services.android.navigation.v5.utils.DistanceFormatter;
import com.gartelor.services.android.navigation.v5.utils.LocaleUtils;
import com.gartelor.services.android.navigation.v5.utils.ManeuverUtils;
import com.gartelor.services.android.navigation.v5.utils.time.TimeFormatter;
import com.belrarix.auto.common.MainCarAppService;

import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Locale;

/**
 * Builds and updates the ongoing navigation notification.
 */
public final class NavigationNotificationBuilder implements NavigationNotification {
    /**
     * The same ID is used for notify and cancel, so each post replaces the previous notification
     * instead of adding one.
     */
    private final int notificationId = 5678;
    public final Context context;
    public final GarteLorNavigation navigation;
    public final NotificationManager notificationManager;
    public final PendingIntent launchPendingIntent;
    public final PendingIntent endPendingIntent;
    public final @NonNull String arriveFormat;
    public final @NonNull DistanceFormatter distanceFormatter;
    public final boolean is24Hour;

    /**
     * These text fields stay null until the first status with a banner arrives; buildNotification
     * substitutes fallbacks or omits parts while they are null.
     */
    public @Nullable SpannableString routeDistanceText;
    public @Nullable SpannableString distanceText;
    public @Nullable String instructionText;
    public @Nullable String arrivalText;
    public @Nullable String remainingTimeText;
    /**
     * Zero means no maneuver icon: the small icon falls back to ic_navigation and no large icon is
     * set.
     */
    public int maneuverResource;
    /**
     * -1 marks "no step distance yet". Because shortText needs 0 to 1000, the step distance text
     * is not used until the first update.
     */
    public float stepDistance = -1f;
    /**
     * -1 marks "no earlier sample", so the first update records the distance without adding to
     * accumulatedDistance.
     */
    public float previousRouteDistance = -1f;
    /**
     * Running sum of accepted decreases in remaining route distance; it forms the done part of the
     * progress ratio.
     */
    public double accumulatedDistance;
    /**
     * -1 keeps ProgressStyle off; once an update computes progress it is in 0..1000, matching the
     * single 1000-long segment.
     */
    public int progress = -1;
    /**
     * Ensures the promotion diagnostics are logged at most once per instance.
     */
    public boolean promotedPosted;
    /**
     * Signature of the last posted content; updateNotification compares it to skip reposting
     * identical state.
     */
    public String lastState = "";
    /**
     * SystemClock.elapsedRealtime() of the last post, in milliseconds, used for the one-second
     * throttle.
     */
    public long lastUpdateTime;

    public Notification notification;
    /**
     * Created lazily by the first buildNotification that finds the car library, then reused on
     * every rebuild.
     */
    public PendingIntent carPendingIntent;


    /**
     * Builds the NavigationNotificationBuilder that allows unique updates.
     *
     * @param application the application context
     * @param navigation  the GarteLor navigation that updates the notification data
     */
    public NavigationNotificationBuilder(@NonNull Application application, @NonNull GarteLorNavigation navigation) {
        // Field initializers run before this body, so endNavigationReceiver already exists when it
        // is registered below.
        this.context = application;
        this.navigation = navigation;
        // Format string that updateNotification fills with the formatted arrival time via
        // String.format.
        arriveFormat = context.getString(R.string.arrive_format);
        LocaleUtils localeUtils = new LocaleUtils();
        String language = localeUtils.inferDeviceLanguage(context);
        String unitType = localeUtils.getUnitTypeForDeviceLocale(context);
        // The rounding increment comes from the navigation options, so distances in the
        // notification round the same way as configured there.
        int roundingIncrement = navigation.options.roundingIncrement();
        distanceFormatter = new DistanceFormatter(context, language, unitType, roundingIncrement);
        notificationManager = (NotificationManager) application.getSystemService(Context.NOTIFICATION_SERVICE);
        // Read once here; a later change to the device clock format is not picked up by this
        // instance.
        is24Hour = DateFormat.is24HourFormat(application);

        // Intent launched when tapping the notification
        Intent launchIntent = application.getPackageManager().getLaunchIntentForPackage(application.getPackageName());
        // Without a launch intent no content intent is set, and tapping the notification opens
        // nothing.
        if (launchIntent != null) {
            launchIntent.setPackage(null);
            launchPendingIntent = PendingIntent.getActivity(application, 0, launchIntent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        } else {
            launchPendingIntent = null;
        }

        // The broadcast is limited to this app's package and uses the same action string that the
        // receiver filter below listens for.
        Intent endIntent = new Intent("com.ne.intent.action.END_NAVIGATION");
        endIntent.setPackage(application.getPackageName());
        endPendingIntent = PendingIntent.getBroadcast(application, 0, endIntent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);

        // Receiver to react to "End Navigation" button
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            application.registerReceiver(endNavigationReceiver, new IntentFilter("com.ne.intent.action.END_NAVIGATION"), Context.RECEIVER_NOT_EXPORTED);
        } else {
            application.registerReceiver(endNavigationReceiver, new IntentFilter("com.ne.intent.action.END_NAVIGATION"));
        }

        // Channels exist only from Android O; the ID must match the one passed to
        // NotificationCompat.Builder in buildNotification.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Create channel
            String name = application.getString(R.string.channel_name);
            NotificationChannel channel = new NotificationChannel("NAVIGATION_NOTIFICATION_CHANNEL", name, NotificationManager.IMPORTANCE_LOW);

            notificationManager.createNotificationChannel(channel);
        }

        // Build initial notification
        notification = buildNotification(application);
    }

    @NonNull
    public final Notification buildNotification(@NonNull Context context) {
        boolean isColorized;

        // Colorized styling is requested only below API 36 and only when the style helper reports
        // support.
        isColorized = Build.VERSION.SDK_INT < 36 && NotificationStyleUtils.isColorizedSupported();

        Drawable maneuverDrawable = null;
        if (maneuverResource != 0) {
            maneuverDrawable = ContextCompat.getDrawable(
                    context.getApplicationContext(),
                    maneuverResource
            );

            if (maneuverDrawable != null) {
                // mutate() gives this drawable its own state, so the white tint does not change
                // other users of the same resource.
                maneuverDrawable = maneuverDrawable.mutate();
                maneuverDrawable.setTint(Color.WHITE);
            }
        }

        // Expanded title (instruction + distance)
        String expandedTitle = instructionText == null ? null :
                (distanceText != null ? distanceText + " \u00b7 " : "")
                        + instructionText;

        // Expanded text (remaining route)
        String expandedText = null;
        // Remaining route distance alone, or combined with remaining time through remaining_format
        // when both are known.
        if (routeDistanceText != null) {
            if (remainingTimeText == null) {
                expandedText = routeDistanceText.toString();
            } else {
                expandedText = context.getString(
                        R.string.remaining_format,
                        routeDistanceText,
                        remainingTimeText
                );
            }
        }

        // Within 0 to 1000 of the next maneuver the step distance text is shown; otherwise the
        // arrival text is used. For example, stepDistance 850 picks the distance and 1500 picks
        // the arrival text.
        String shortText = distanceText != null &&
                stepDistance >= 0 &&
                stepDistance <= 1000 ?
                distanceText.toString() : arrivalText;

        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, "NAVIGATION_NOTIFICATION_CHANNEL");

        builder.setCategory(NotificationCompat.CATEGORY_NAVIGATION);

        // Uses the maneuver resource as the status bar icon when known, otherwise the generic
        // navigation icon.
        builder.setSmallIcon(
                NotificationStyleUtils
                        .whiteStatusIcon(context,
                                maneuverResource == 0 ? R.drawable.ic_navigation : maneuverResource)
        );

        // Notification is ongoing and should not be cleared with "clear all"
        builder.setOngoing(true);
        // Together with ongoing, the user cannot dismiss it by tapping or clearing; only
        // cancel(notificationId) removes it.
        builder.setAutoCancel(false);

        // Rebuilt notifications under the same ID alert only the first time, so frequent updates
        // stay silent.
        builder.setOnlyAlertOnce(true);
        builder.setVisibility(NotificationCompat.VISIBILITY_PUBLIC);
        builder.setShowWhen(false);

        builder.setPriority(NotificationCompat.PRIORITY_MAX);
        builder.setColor(Color.parseColor("#3164d7"));
        builder.setColorized(isColorized);
        builder.setAllowSystemGeneratedContextualActions(true);
        // Extra that asks the system to treat this as a promoted ongoing notification; the API 36
        // check below logs whether that can apply.
        builder.getExtras().putBoolean("android.requestPromotedOngoing", true);

        builder.setContentTitle(expandedTitle == null ? context.getString(R.string.channel_name) : expandedTitle);
        builder.setContentText(expandedText);
        builder.setContentInfo(arrivalText);

        String endLabel = context.getString(R.string.end_navigation);
        // Icon 0 gives the End Navigation action no icon; tapping it fires the package-scoped
        // broadcast the receiver handles.
        builder.addAction(0, endLabel, endPendingIntent);

        if (shortText != null) {
            builder.setShortCriticalText(shortText);

            // Below API 36 the short text is also written straight into the extras under the
            // framework key.
            if (Build.VERSION.SDK_INT < 36)
                builder.getExtras().putString("android.shortCriticalText", shortText);
        }

        if (progress >= 0) {
            NotificationCompat.ProgressStyle liveUpdate = new NotificationCompat.ProgressStyle();
            // One segment of length 1000 matches the 0..1000 scale of progress, so 500 fills half
            // the bar.
            NotificationCompat.ProgressStyle.Segment part = new NotificationCompat.ProgressStyle.Segment(1000);
            part.setColor(Color.parseColor("#3164d7"));
            liveUpdate.setProgressSegments(Collections.singletonList(part));
            liveUpdate.setProgressTrackerIcon(IconCompat.createWithResource(context, R.drawable.ic_live_update_tracker));
            liveUpdate.setProgress(progress);
            builder.setStyle(liveUpdate);
        }

        // A large icon is added only below API 36. Colorized notifications keep the white maneuver
        // bitmap, while others get the brand-blue tinted one.
        if (maneuverDrawable != null && Build.VERSION.SDK_INT < 36) {
            Bitmap iconBitmap = isColorized ? NotificationStyleUtils
                    .drawableToBitmap(maneuverDrawable) : NotificationStyleUtils
                    .drawableToBitmapWithTint(
                            maneuverDrawable,
                            Color.parseColor("#3164d7")
                    );

            builder.setLargeIcon(iconBitmap);
        }

        try {
            // Probes for the car notification library; if it is absent the ClassNotFoundException
            // skips the car extender and the phone notification still builds.
            Class.forName("androidx.car.app.notification.CarNotificationManager");

            if (carPendingIntent == null) {
                int flag = PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE;
                Intent intent = new Intent(Intent.ACTION_VIEW)
                        .setComponent(new ComponentName(context, MainCarAppService.class));
                // The intent's hashCode serves as the request code, and the result is cached in
                // carPendingIntent for later builds.
                carPendingIntent = CarPendingIntent.getCarApp(context,
                        intent.hashCode(), intent, flag);
            }

            CarAppExtender.Builder carExtender = new CarAppExtender.Builder()
                    .setImportance(NotificationManagerCompat.IMPORTANCE_DEFAULT)
                    .setContentIntent(carPendingIntent);

            if (instructionText != null) carExtender.setContentText(instructionText);

            // The car title is "distance · arrival". Either part may be missing, and the separator
            // appears only when both are present.
            carExtender.setContentTitle((distanceText == null ? "" : distanceText) +
                    (distanceText != null && arrivalText != null ? " \u00b7 " : "") +
                    (arrivalText == null ? "" : arrivalText));

            androidx.car.app.notification.CarAppExtender carAppExtender = carExtender.build();
            carAppExtender.extend(builder);
        } catch (ClassNotFoundException ignored) {
        }

        if (launchPendingIntent != null) {
            builder.setContentIntent(launchPendingIntent);
        }

        Notification notification = builder.build();

        // On API 36 and later, logs once whether the notification has promotable characteristics
        // and whether the app may post promoted notifications.
        if (!promotedPosted && Build.VERSION.SDK_INT >= 36) {
            promotedPosted = true;
            Log.e("NavigationNotification", Arrays.toString(new Object[]{
                    NotificationCompat.hasPromotableCharacteristics(notification),
                    NotificationManagerCompat.from(context).canPostPromotedNotifications()
            }));
        }

        return notification;
    }

    /**
     * Returns the notification ID.
     *
     * @return the notification ID
     */
    @Override
    public final int getNotificationId() {
        return notificationId;
    }

    @Override
    public final Notification getNotification() {
        return notification;
    }

    /**
     * When navigation stops, we need to unregister our receiver.
     *
     * @param appContext the application context
     */
    @Override
    public final void onNavigationStopped(@Nullable Context appContext) {
        // The receiver is unregistered only when a context is supplied; the notification is
        // cancelled either way.
        if (appContext != null) {
            appContext.unregisterReceiver(endNavigationReceiver);
        }
        if (notificationManager != null) {
            notificationManager.cancel(notificationId);
        }
    }

    /**
     * Called for each update passed by the GarteLor navigation SDK.
     *
     * @param status the updated navigation status including remaining distance, duration, maneuver resource id
     */
    @Override
    public final void updateNotification(@NonNull NavigationStatus status) {
        BannerInstruction instruction = status.getBannerInstruction();
        // A status without a banner changes nothing, not even progress or the stored distances.
        if (instruction == null) return;

        // Normalization example: " turn left. " is trimmed, loses the trailing period and becomes
        // "Turn left".
        String newInstruction = instruction.getPrimary().getText();

        if (newInstruction != null) {
            newInstruction = newInstruction.trim();
            if (newInstruction.endsWith(".")) {
                newInstruction = newInstruction.substring(0, newInstruction.length() - 1).trim();
            }
            if (!newInstruction.isEmpty()) {
                newInstruction = newInstruction.substring(0, 1).toUpperCase(Locale.getDefault()) + newInstruction.substring(1);
            }
        }

        // Compared before overwriting, so the first update always counts as a change; a change
        // later lets the post bypass the one-second throttle.
        boolean instructionChanged = instructionText == null || !instructionText.equals(newInstruction);

        instructionText = newInstruction;

        Integer degrees = instruction.getPrimary().getDegrees();
        // Integer degrees are widened to Double; without degrees only the maneuver type picks the
        // icon.
        maneuverResource = ManeuverUtils
                .getManeuverResource(
                        instruction.getPrimary().getType(),
                        degrees != null ? Double.valueOf(degrees.doubleValue()) : null
                );

        double newStepDistance = status.getRemainingStepDistance();
        stepDistance = (float) newStepDistance;

        // The step distance feeds shortText through stepDistance, and the route distance feeds the
        // expanded text.
        distanceText = distanceFormatter.formatDistance(newStepDistance);
        routeDistanceText = distanceFormatter.formatDistance(status.getRemainingRouteDistance());

        double durationRemaining = status.getRemainingRouteDuration();
        GarteLorNavigationOptions options = navigation.options;
        Calendar arrival = Calendar.getInstance();
        // TimeFormatter gets the current time plus the remaining duration, and the trimmed result
        // goes into arriveFormat.
        arrivalText = String.format(
                arriveFormat,
                TimeFormatter.formatTime(arrival, durationRemaining, options.timeFormatType(), is24Hour)
                        .trim()
        );
        remainingTimeText = TimeFormatter.formatTimeRemaining(context, durationRemaining).toString().trim();

        float currentDistance = status.getRemainingRouteDistance();
        // Progress only advances on plausible decreases of the remaining route distance
        if (!(currentDistance < 0)) {
            float MAX_MANEUVER_DISTANCE = 300.0f;
            float MIN_MANEUVER_DISTANCE = 0.0f;
            // Only drops larger than 0 and at most 300 are added, so increases and sudden large
            // jumps do not move progress. The baseline still moves to the new value, so the next
            // change is measured from here.
            if (previousRouteDistance >= 0) {
                float delta = previousRouteDistance - currentDistance;
                if (delta > MIN_MANEUVER_DISTANCE && delta <= MAX_MANEUVER_DISTANCE) {
                    accumulatedDistance += delta;
                }
            }
            previousRouteDistance = currentDistance;
            double percent = accumulatedDistance;
            double total = accumulatedDistance + currentDistance;

            // Example: previous 5000 and current 4900 give delta 100. With accumulatedDistance 100
            // the total is 5000 and progress is round(100 / 5000 * 1000) = 20. When both values
            // are 0 the total is 0 and progress is pinned at 1000.
            progress = total <= 0 ? 1000 : (int) Math.round((percent / total) * 1000);
        }

        // Progress enters as progress / 5, so steps below five units do not force a repost; for
        // example 20 and 24 both give 4.
        String currentState = instructionText + "|" +
                maneuverResource + "|" +
                distanceText + "|" +
                routeDistanceText + "|" +
                remainingTimeText + "|" +
                arrivalText + "|" +
                progress / 5;
        if (currentState.equals(lastState)) return;

        long now = SystemClock.elapsedRealtime();
        // Skips posts less than a second apart unless the instruction changed. lastState is not
        // updated then, so the next update is compared with what was actually posted.
        if (!instructionChanged &&
                now - lastUpdateTime < 1000) return;

        lastState = currentState;
        lastUpdateTime = now;

        // The fields set above feed the rebuild, and the fresh notification replaces the stored
        // one that getNotification returns.
        notification = buildNotification(context);

        notificationManager.notify(notificationId, notification);
    }

    /**
     * Receiver registered to handle ending navigation from the notification.
     */
    public final AppBroadcastReceiver endNavigationReceiver = new AppBroadcastReceiver(6, this);

}
