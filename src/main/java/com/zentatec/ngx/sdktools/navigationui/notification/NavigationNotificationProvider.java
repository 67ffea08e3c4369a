/*
 * Creates the notification and starts NavigationNotificationService on construction, and forwards
 * updates while active. On shutdown it tears the notification down, blocks further updates and
 * stops the service.
 */
package com.zentatec.ngx.sdktools.navigationui.notification;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;

import com.zentatec.ngx.sdktools.navigationui.SKToolsLogicManager;

public class NavigationNotificationProvider {
    private NavigationNotification navigationNotification;
    /**
     * Set false by shutdown so that later updates are ignored instead of reaching the nulled
     * notification.
     */
    private boolean shouldUpdate = true;
    public NavigationNotificationProvider(Context context, SKToolsLogicManager skToolsLogicManager) {
            navigationNotification = buildNotificationFrom(context, skToolsLogicManager);
            context.startService(new Intent(context, NavigationNotificationService.class));
    }

    private NavigationNotification buildNotificationFrom(Context context, SKToolsLogicManager skToolsLogicManager) {
        return new GarteLorNavigationNotification(context, skToolsLogicManager);
    }

    NavigationNotification retrieveNotification() {
        return navigationNotification;
    }

    public void updateNavigationNotification(int timeToDestinationInSec, int metersToDestination,
                                             String currentStreetName, Bitmap maneuverImage) {
        if (shouldUpdate) {
            navigationNotification.updateNotification(timeToDestinationInSec,metersToDestination, currentStreetName,
                    maneuverImage);
        }
    }

    /**
     * The notification's own teardown runs first, while the reference is still set; then updates
     * are blocked and the service is stopped. A second shutdown skips the teardown because the
     * reference is null.
     */
    public void shutdown(Context context) {
        if (navigationNotification != null) {
            navigationNotification.onNavigationStopped(context);
        }
        navigationNotification = null;
        shouldUpdate = false;
        context.stopService(new Intent(context, NavigationNotificationService.class));
    }
}
