/*
 * Contract for a navigation notification: updateNotification refreshes it from live route values,
 * and onNavigationStopped tears it down, after which no more updates should arrive.
 */
package com.zentatec.ngx.sdktools.navigationui.notification;

import android.app.Notification;
import android.content.Context;
import android.graphics.Bitmap;

public interface NavigationNotification {

    Notification getNotification();

    int getNotificationId();

    void onNavigationStopped(Context context);

    void updateNotification(int timeToDestinationInSec, int metersToDestination,
                            String currentStreetName, Bitmap maneuverImage);
}
