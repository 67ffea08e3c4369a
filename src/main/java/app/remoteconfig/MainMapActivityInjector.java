package app.remoteconfig;

import com.belrarix.offlinemapnavigationtracker.presentation.mainmap.MainMapActivity;

/**
 * Injection entry point for MainMapActivity; the activity component implements it.
 */
public interface MainMapActivityInjector {
  void injectMainMapActivity(MainMapActivity activity);
}
