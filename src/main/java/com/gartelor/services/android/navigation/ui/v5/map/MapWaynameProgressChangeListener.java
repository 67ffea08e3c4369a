/*
 * Implements ProgressChangeListener with an empty body, so it ignores every location and
 * navigation-status update passed to it.
 */
package com.gartelor.services.android.navigation.ui.v5.map;

import android.location.Location;

import com.lanvenor.nenativemap.navigation.NavigationStatus;
import com.gartelor.services.android.navigation.v5.routeprogress.ProgressChangeListener;

class MapWaynameProgressChangeListener implements ProgressChangeListener {

  @Override
  public void onProgressChange(Location location, NavigationStatus navigationStatus) {
  }
}
