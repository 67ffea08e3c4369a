/*
 * Declares the entry point that injects CompassActivity's members.
 */
package com.ne.services.android.navigation.testapp.activity.compass;

public interface CompassActivity_GeneratedInjector {
  void injectCompassActivity(CompassActivity compassActivity);
}
