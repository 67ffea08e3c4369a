package com.gartelor.services.android.navigation.v5.navigation.notification;

import android.app.Notification;
import android.content.Context;

import com.lanvenor.nenativemap.navigation.NavigationStatus;

/**
 * Interface that defines how the navigation notification's UI operates and updates its UI itself.
 */

public interface NavigationNotification {

  /**
   * Identifier under which the notification is posted; the same value is needed to update or
   * cancel it, so it should stay stable for the life of the navigation session.
   */
  int getNotificationId();

  /**
   * Produces the notification shown while navigating.
   *
   * @return Notification in the current style
   */
  Notification getNotification();

  /**
   * Updates the notification so that it reflects the given {@link NavigationStatus}.
   *
   * @param navigationStatus to update the notification
   */
  void updateNotification(NavigationStatus navigationStatus);

  /**
   * You may call this to cancel the notification when navigation finishes.
   */
  void onNavigationStopped(Context context);
}
