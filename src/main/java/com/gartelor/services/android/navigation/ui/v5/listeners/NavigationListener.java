/*
 * Declares callbacks for navigation running, navigation finishing, and cancellation with a driving
 * flag.
 */
package com.gartelor.services.android.navigation.ui.v5.listeners;

public interface NavigationListener {

  void onNavigationRunning();

  void onNavigationFinished();

  void onCancelNavigation(boolean isDriving);
}
