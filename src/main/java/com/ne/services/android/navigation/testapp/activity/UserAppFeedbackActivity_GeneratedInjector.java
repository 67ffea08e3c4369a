/*
 * Declares one method that takes a UserAppFeedbackActivity to inject its dependencies.
 */
package com.ne.services.android.navigation.testapp.activity;

public interface UserAppFeedbackActivity_GeneratedInjector {
  void injectUserAppFeedbackActivity(UserAppFeedbackActivity userAppFeedbackActivity);
}
