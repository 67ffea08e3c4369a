package app.remoteconfig;

import android.content.Intent;
import android.view.View;

import com.belrarix.offlinemapnavigationtracker.presentation.weather.WeatherActivity;
import com.google.gson.Gson;
import com.ne.services.android.navigation.testapp.Helper.AnalyticsConstants;
import com.ne.services.android.navigation.testapp.demo.DemoAppView;

/**
 * Written from its caller (DemoAppView's weather card): opens the weather screen with the weather
 * answer the card shows (the "weatherApiResponse" extra that WeatherActivity reads as JSON), so
 * the screen starts from it instead of asking again; logged as the main map's weather entry is.
 */
public final class WeatherCardClickListener implements View.OnClickListener {
    public final DemoAppView view;

    public WeatherCardClickListener(DemoAppView view) {
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        DemoAppView.logAnalyticsEvent("weather", AnalyticsConstants.getAnalyticsBundle("Weather", "Weather Activity", "Weather Activity Opened"));
        Intent intent = new Intent(v.getContext(), WeatherActivity.class);
        if (view.weatherResponse != null) {
            intent.putExtra("weatherApiResponse", new Gson().toJson(view.weatherResponse));
        }
        v.getContext().startActivity(intent);
    }
}
