package com.gartelor.services.android.navigation.v5.navigation;

/**
 * Written from its callers: told when a navigation session starts and stops running.
 */
public interface NavigationEventListener {

  void onRunning(boolean running);
}
