/*
 * Handles the Android 13 (TIRAMISU) notification permission: it checks whether the permission is
 * still missing or has been permanently refused, and either requests it directly or first shows an
 * explaining dialog when the platform asks for a rationale. Below Android 13 the checks return
 * false and both request paths do nothing, since POST_NOTIFICATIONS does not exist there. The info
 * dialog itself has no version check.
 */
package com.ne.services.android.navigation.testapp;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import app.remoteconfig.AccentColor;
import app.remoteconfig.ActivityRestarter;
import app.remoteconfig.ChangeListener;
import androidx.core.content.ContextCompat;
import app.remoteconfig.DialogBuilder;
import androidx.core.app.ActivityCompat;

public class NotificationPermissionUtils {
    /**
     * Passed to requestPermissions; the activity's onRequestPermissionsResult receives it back to
     * recognise this request.
     */
    public static final int POST_NOTIFICATIONS_PERMISSION_REQUEST_CODE = 5;
    public static boolean isNotificationPermissionRequired(Context context) {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU &&
                ContextCompat.checkSelfPermission(context, Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED;
    }

    /**
     * permissionCode is the grant result for the request. It counts as permanently denied only
     * when it is not PERMISSION_GRANTED and the system no longer asks for a rationale, so
     * PERMISSION_DENIED with the rationale flag false returns true.
     */
    public static boolean isPermanentlyDenied(Activity activity, int permissionCode) {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU &&
                permissionCode != PackageManager.PERMISSION_GRANTED &&
                !activity.shouldShowRequestPermissionRationale(Manifest.permission.POST_NOTIFICATIONS);
    }

    public static void requestNotificationPermission(Activity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.POST_NOTIFICATIONS},
                    POST_NOTIFICATIONS_PERMISSION_REQUEST_CODE);
        }

    }

    public static void showNotificationPermission(Activity activity, NotificationPermissionDialogSkipListener notificationPermissionDialogSkipListener) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // After an earlier denial the rationale flag is true, so the explanation dialog runs
            // first; otherwise the system prompt is requested straight away.
            if (activity.shouldShowRequestPermissionRationale(Manifest.permission.POST_NOTIFICATIONS)) {
                showNotificationPermissionInfoDialog(activity, notificationPermissionDialogSkipListener);
            } else {
                requestNotificationPermission(activity);
            }
        }
    }

    public static void showNotificationPermissionInfoDialog(Activity activity, NotificationPermissionDialogSkipListener notificationPermissionDialogSkipListener) {
        DialogBuilder builder = new DialogBuilder(activity);
        builder.iconResId = R.drawable.omn_ic_notifications_active;
        builder.color = AccentColor.Violet;
        builder.title = activity.getString(R.string.title_allow_notification);
        builder.message = activity.getString(R.string.description_notification_permission);
        builder.cancelable = false;

        // Allow runs the activity action, while Skip hands the caller's listener to the negative
        // action; cancelable is off, so the dialog offers only these two choices.
        builder.setPositiveAction(new ActivityRestarter(activity, 1), activity.getString(R.string.allow));
        builder.setNegativeAction(new ChangeListener(12, notificationPermissionDialogSkipListener), activity.getString(R.string.skip));
        builder.show();
    }

    public interface NotificationPermissionDialogSkipListener {
        void onSkipClicked();
    }
}
