package app.remoteconfig;

import com.belrarix.offlinemapnavigationtracker.presentation.route_preference.RoutePreferenceActivity;

/**
 * Component to interact with dependency injection feature
 */
public interface RoutePreferenceActivityInjector {

  /**
   * Handle injections for RoutePreferenceActivity
   *
   * @param activity the activity to inject into
   */
  void injectRoutePreferenceActivity(RoutePreferenceActivity activity);
}
