package com.gartelor.services.android.navigation.v5.milestone;

import com.lanvenor.nenativemap.navigation.NavigationStatus;

/**
 * Written from its callers: a point of the route at which the navigation session tells its
 * milestone listeners; each kind decides from a status update whether it has been reached.
 */
public abstract class Milestone {

  public abstract boolean isOccurring(NavigationStatus status);
}
