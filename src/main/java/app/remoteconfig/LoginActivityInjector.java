package app.remoteconfig;

import com.belrarix.offlinemapnavigationtracker.presentation.account.LoginActivity;

/**
 * Injection entry point for LoginActivity; the activity component implements it.
 */
public interface LoginActivityInjector {
  void injectLoginActivity(LoginActivity activity);
}
