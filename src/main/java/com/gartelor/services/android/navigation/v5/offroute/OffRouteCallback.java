package com.gartelor.services.android.navigation.v5.offroute;

/**
 * Callback used during off-route handling.
 */
public interface OffRouteCallback {

  /**
   * Invoked when the step index should be increased.
   */
  void onShouldIncreaseIndex();
}
