package com.gartelor.services.android.navigation.v5.routeprogress;

import android.location.Location;

import com.lanvenor.nenativemap.navigation.NavigationStatus;

/**
 * Written from its callers: told of every navigation status update with the location it was made
 * for.
 */
public interface ProgressChangeListener {

  void onProgressChange(Location location, NavigationStatus status);
}
