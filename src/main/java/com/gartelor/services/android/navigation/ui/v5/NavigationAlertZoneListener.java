/*
 * Implements the alert-zone callback with an empty body, so location checks arriving here change
 * nothing.
 */
package com.gartelor.services.android.navigation.ui.v5;

import android.location.Location;

import com.gartelor.services.android.navigation.v5.alertzone.AlertZoneListener;

class NavigationAlertZoneListener implements AlertZoneListener {

  @Override
  public void onCheckAlertZone(Location location) {

  }
}
