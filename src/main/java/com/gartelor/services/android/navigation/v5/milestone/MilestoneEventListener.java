package com.gartelor.services.android.navigation.v5.milestone;

import com.lanvenor.nenativemap.navigation.NavigationStatus;

/**
 * Written from its callers: told of each milestone that a navigation status update triggers.
 */
public interface MilestoneEventListener {

  void onMilestoneEvent(NavigationStatus status, Milestone milestone);
}
