/*
 * Single callback that reports readiness together with a running flag.
 */
package com.gartelor.services.android.navigation.ui.v5;

public interface OnNavigationReadyCallback {

  void onNavigationReady(boolean isRunning);
}
