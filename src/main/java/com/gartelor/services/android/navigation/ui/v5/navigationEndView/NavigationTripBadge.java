package com.gartelor.services.android.navigation.ui.v5.navigationEndView;

import com.gartelor.services.android.navigation.ui.v5.R;

/**
 * Written from its callers: the badge a finished trip earns, with its picture, name and message.
 */
public enum NavigationTripBadge {
  BADGE_ECO_DRIVER(R.drawable.reward_eco_driver, R.string.text_eco_driver, R.string.text_eco_driver_message);

  private final int imageResource;
  private final int badgeName;
  private final int message;

  NavigationTripBadge(int imageResource, int badgeName, int message) {
    this.imageResource = imageResource;
    this.badgeName = badgeName;
    this.message = message;
  }

  public int getImageResource() {
    return imageResource;
  }

  public int getBadgeName() {
    return badgeName;
  }

  public int getMessage() {
    return message;
  }
}
