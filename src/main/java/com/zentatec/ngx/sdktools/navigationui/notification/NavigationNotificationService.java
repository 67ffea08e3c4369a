package com.zentatec.ngx.sdktools.navigationui.notification;

import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import androidx.annotation.Nullable;

/**
 * A service that removes the navigation notification when the app's task is removed
 */
public class NavigationNotificationService extends Service {

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /**
     * Called when the user swipes the app away; the ongoing notification would otherwise remain.
     */
    @Override
    public void onTaskRemoved(Intent rootIntent) {
        System.out.println("onTaskRemoved called");
        super.onTaskRemoved(rootIntent);
        NotificationManager notificationManager = (NotificationManager) getApplicationContext().getSystemService(NOTIFICATION_SERVICE);
        if (notificationManager != null) {
            // Must equal NAVIGATION_NOTIFICATION_ID in GarteLorNavigationNotification.
            notificationManager.cancel(5678);
        }
        this.stopSelf();
    }
}
