/*
 * Adapts a one-argument callback to three actions picked by kind: switching a compass screen
 * between north and target modes, refreshing a demo view's weather from a cached entry or a new
 * fetch, and storing a feedback reason. invoke casts both the captured arg and the passed value to
 * the types its branch expects, so each kind must be paired with matching objects.
 */
package app.remoteconfig;

import android.app.Activity;

import com.lanvenor.nenativemap.directions.RouteResponse;
import com.google.gson.Gson;
import com.ne.services.android.navigation.testapp.activity.compass.CompassActivity;
import com.ne.services.android.navigation.testapp.demo.DemoAppView;
import com.belrarix.offlinemapnavigationtracker.data.response.weatherresponse.WeatherResponse;
import com.belrarix.search.ui.utils.Utils;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

// Single-argument function whose behaviour is selected by kind; arg is the captured value.
public final class DispatchFunction2 implements Function1 {
  /**
   * Selects the branch in invoke; 16 and 21 are distinct cases and any other value is treated
   * as the feedback-reason setter.
   */
  public final int kind;
  public final Object arg;

  @Override
  public final Object invoke(Object value) {
    int kind = this.kind;
    Unit unit = Unit.INSTANCE;
    Object arg = this.arg;
    switch (kind) {
      case 16:
        // Mode 0 selects north mode; every other integer selects target mode.
        int mode = ((Integer) value).intValue();
        CompassActivity compassActivity = (CompassActivity) arg;
        if (mode == 0) {
          compassActivity.onNorthMode();
        } else {
          compassActivity.onTargetMode();
        }
        return unit;
      case 21:
        DemoAppView view = (DemoAppView) arg;
        List entries = (List) value;
        RouteResponse routeResponse = DemoAppView.routeResponse;
        if (entries != null && !entries.isEmpty()) {
          String cachedJson = ((WeatherCacheEntry) entries.get(0)).json;
          // Throws NullPointerException early if the cached entry has no JSON.
          cachedJson.getClass();
          view.lastQuery = cachedJson;
          view.weatherResponse = new Gson().fromJson(view.lastQuery, WeatherResponse.class);
          long elapsed = System.currentTimeMillis() - ((WeatherCacheEntry) entries.get(0)).timestamp;
          double distance = Utils.distanceBetween(
              view.weatherResponse.getCoord().getLon(),
              view.weatherResponse.getCoord().getLat(),
              view.currentLocation.getLongitude(),
              view.currentLocation.getLatitude());
          // Refetches when the cache is at least 600000 ms (ten minutes) old or the rounded
          // distance reaches 10000; for example 300000 ms and 2500 keep the cached weather.
          if (elapsed >= 600000L
              || ((int) Math.round(distance)) >= 10000) {
            view.fetchWeatherIfOnline();
          } else {
            try {
              if (view.isActivityAlive()) {
                ((Activity) view.getContext()).runOnUiThread(
                    new WeatherViewUpdater(new WeatherCallback(view), 0));
              }
            } catch (Exception e) {
              e.printStackTrace();
            } finally {
              // Cleared whether the UI update was posted, skipped or threw.
              view.weatherRequested = false;
            }
          }
        } else {
          // No cached entry exists, so the weather must be fetched.
          view.fetchWeatherIfOnline();
        }
        // Unlike the other branches, this one returns null rather than Unit.
        return null;
      default:
        FeedbackIssue issue = (FeedbackIssue) arg;
        String reason = (String) value;
        reason.getClass();
        issue.setText(reason);
        // Setting a reason always clears the field's error.
        issue.setError(null);
        return unit;
    }
  }

  public DispatchFunction2(ResultCallback3 resultHandler, LocationClient locationCallback) {
    // Kind 25 reaches the default branch of invoke; locationCallback is not kept.
    this.kind = 25;
    this.arg = resultHandler;
  }

  public DispatchFunction2(int kind, Object arg) {
    this.kind = kind;
    this.arg = arg;
  }
}
