/*
 * Hooks for the navigation control buttons, each a no-op by default, so a subclass overrides only
 * the events it needs; each hook receives the NavigationView involved.
 */
package com.gartelor.services.android.navigation.ui.v5;

public class NavigationControlCallbacks {

  public void onRecenterButtonClick(NavigationView view) {
  }

  public void onRecenterButtonEnabled(NavigationView view) {
  }

  public void onRecenterButtonDisabled(NavigationView view) {
  }

  public void onZoomInButtonClick(NavigationView view) {
  }

  public void onZoomOutButtonClick(NavigationView view) {
  }

  public void onSoundButtonClick(NavigationView view) {
  }
}
