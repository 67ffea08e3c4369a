/*
 * Receives the result of a Retrofit weather call and also reacts to a primary-route selection.
 * Each weather outcome clears the view's weatherRequested flag, posts a WeatherViewUpdater to the
 * UI thread and logs a "weather" analytics event. A 200 response stores the body and launches a
 * TimedRequestRunner with the local cache, the response time and the last query. Any other code
 * stores a placeholder at the current location, and a network failure stores nothing. Route
 * selection sets view flags and passes the route's instructions to the view model.
 */
package app.remoteconfig;

import android.app.Activity;
import android.util.Log;

import com.lanvenor.nenativemap.directions.RouteInstructionsDisplay;
import com.lanvenor.nenativemap.directions.RouteResponse;
import com.ne.services.android.navigation.testapp.Helper.AnalyticsConstants;
import com.ne.services.android.navigation.testapp.demo.DemoAppView;
import com.belrarix.offlinemapnavigationtracker.data.response.weatherresponse.Clouds;
import com.belrarix.offlinemapnavigationtracker.data.response.weatherresponse.Coord;
import com.belrarix.offlinemapnavigationtracker.data.response.weatherresponse.Main;
import com.belrarix.offlinemapnavigationtracker.data.response.weatherresponse.Sys;
import com.belrarix.offlinemapnavigationtracker.data.response.weatherresponse.Weather;
import com.belrarix.offlinemapnavigationtracker.data.response.weatherresponse.WeatherResponse;
import com.belrarix.offlinemapnavigationtracker.data.response.weatherresponse.Wind;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class WeatherCallback implements RouteSelectionListener, Callback {

    public final DemoAppView view;

    public WeatherCallback(DemoAppView view) {
        this.view = view;
    }

    @Override
    public void onResponse(Call call, Response response) {
        RouteResponse routeResponse = DemoAppView.routeResponse;

        // When the activity is gone, this returns before weatherRequested is cleared, so the flag
        // keeps its value and no analytics event is logged.
        if (!view.isActivityAlive())
            return;
        Activity activity = (Activity) view.getContext();

        view.weatherRequested = false;
        // Only exactly 200 counts as success; a 204 or any other code takes the placeholder
        // branch.
        if (response.code() == 200) {
            view.weatherResponse = (WeatherResponse) response.body();
            Log.e("Weather api success", view.weatherResponse.toString());
            activity.runOnUiThread(new WeatherViewUpdater(this, 0));

            // dt is in seconds, as the placeholder fills it from currentTimeMillis / 1000, so
            // 1712800000 becomes 1712800000000 milliseconds.
            long responseDateTime = view.weatherResponse.getDt() * 1000L;
            LocalCache localCache = view.weatherRepository.getLocalSource();
            String query = view.lastQuery;
            // These getClass calls throw NullPointerException at once if the cache or lastQuery is
            // null, before any coroutine starts.
            localCache.getClass();
            query.getClass();
            CoroutineDispatcher dispatcher = Dispatchers.getIO();
            // The runner runs in a scope on Dispatchers.Default, off the UI thread, so the
            // callback returns without waiting for it.
            CoroutineBuilders.launch(CoroutineUtilsKt.scopeOf(Dispatchers.getDefault()), null, null, new TimedRequestRunner(localCache, responseDateTime, query, null, 2), 3);
            DemoAppView.logAnalyticsEvent("weather", AnalyticsConstants.getAnalyticsBundle("Weather Call(WC)", "WC Current Weather(WC_CW)", "WC_CW Success"));
        } else {
            // Fall back to a fixed placeholder response at the current position
            double lat = view.currentLocation.getLatitude(), lon = view.currentLocation.getLongitude();
            long currentTimeStamp = System.currentTimeMillis() / 1000L;
            // Only the coordinates come from the device; every other field is fixed, so the UI
            // still gets a complete object.
            view.weatherResponse = new WeatherResponse("error", new Clouds(0), 200,
                    new Coord(lon, lat), currentTimeStamp, 1,
                    new Main(0.0, 0.0, 0.0, 0.0, 0, null, null, 0, null),
                    "Chennai", new Sys("IN", 2092109, 1712795323L, 1712839874L, 2), 19800, 6000,
                    CollectionUtils.listOf(new Weather("few clouds", "02d", 801, "Clouds")),
                    new Wind(110, 9.22));
            Log.e("Weather api failed", "");
            activity.runOnUiThread(new WeatherViewUpdater(this, 1));
            DemoAppView.logAnalyticsEvent("weather", AnalyticsConstants.getAnalyticsBundle("Weather Call(WC)", "WC Current Weather(WC_CW)", "WC_CW Failed " + response.code()));
        }
    }

    @Override
    public void onFailure(Call call, Throwable t) {
        // Unlike onResponse, the flag is cleared even when the activity is gone, and the event is
        // logged either way; a null message yields "WC_CW Failed null".
        view.weatherRequested = false;
        if (view.isActivityAlive()) {
            Activity activity = (Activity) view.getContext();
            activity.runOnUiThread(new WeatherViewUpdater(this, 2));
        }

        DemoAppView.logAnalyticsEvent("weather", AnalyticsConstants.getAnalyticsBundle("Weather Call(WC)", "WC Current Weather(WC_CW)", "WC_CW Failed " + t.getMessage()));
    }

    @Override
    public void onNewPrimaryRouteSelected(int route) {
        // Any exception is printed and swallowed, so the menu close and both flags stay in effect
        // even if route selection fails.
        try {
            view.closeMenuFab();
            view.followingLocation = true;
            view.quickAccessLocked = true;

            view.mapController.routeManager.selectRoute(route);

            RouteInstructionsDisplay instructions = view.mapController.routeManager.getRouteInstructions(route);
            view.viewModel.setNewPrimaryRoute(instructions);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
