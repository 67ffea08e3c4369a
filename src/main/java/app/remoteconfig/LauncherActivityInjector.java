package app.remoteconfig;

import com.belrarix.offlinemapnavigationtracker.presentation.launcher.LauncherActivity;

/**
 * Injection entry point for LauncherActivity; the activity component implements it.
 */
public interface LauncherActivityInjector {
  void injectLauncherActivity(LauncherActivity activity);
}
