/*
 * Declares the one method that injects a DemoAppActivity's dependencies.
 */
package com.ne.services.android.navigation.testapp.demo;

public interface DemoAppActivity_GeneratedInjector {
  void injectDemoAppActivity(DemoAppActivity demoAppActivity);
}
