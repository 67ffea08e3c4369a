/*
 * Declares the single injection method for ShareMyLocationActivity.
 */
package com.ne.services.android.navigation.testapp.activity;

public interface ShareMyLocationActivity_GeneratedInjector {
  void injectShareMyLocationActivity(ShareMyLocationActivity activity);
}
