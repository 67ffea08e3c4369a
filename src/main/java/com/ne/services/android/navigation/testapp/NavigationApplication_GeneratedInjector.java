/*
 * Hilt entry point through which the singleton component injects NavigationApplication.
 */
package com.ne.services.android.navigation.testapp;

public interface NavigationApplication_GeneratedInjector {
  void injectNavigationApplication(NavigationApplication navigationApplication);
}
