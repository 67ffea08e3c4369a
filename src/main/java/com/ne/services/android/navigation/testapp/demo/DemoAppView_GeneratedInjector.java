/*
 * Declares a single hook for injecting dependencies into a DemoAppView.
 */
package com.ne.services.android.navigation.testapp.demo;

public interface DemoAppView_GeneratedInjector {
  void injectDemoAppView(DemoAppView demoAppView);
}
