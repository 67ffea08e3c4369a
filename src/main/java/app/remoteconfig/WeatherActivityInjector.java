package app.remoteconfig;

import com.belrarix.offlinemapnavigationtracker.presentation.weather.WeatherActivity;

/**
 * Injection entry point for WeatherActivity; the activity component implements it.
 */
public interface WeatherActivityInjector {
  void injectWeatherActivity(WeatherActivity activity);
}
