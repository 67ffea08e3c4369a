/*
 * Runnable that updates the weather card of the owner's DemoAppView: kind 0 fills and shows the
 * card from the stored weather response, and any other kind hides it.
 */
package app.remoteconfig;

import com.google.gson.Gson;
import com.ne.services.android.navigation.testapp.Utils;
import com.ne.services.android.navigation.testapp.demo.DemoAppView;
import com.belrarix.offlinemapnavigationtracker.data.response.weatherresponse.Weather;

public final class WeatherViewUpdater implements Runnable {
    public final int kind;
    public final WeatherCallback owner;

    public WeatherViewUpdater(WeatherCallback weatherCallback, int n) {
        this.kind = n;
        this.owner = weatherCallback;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                DemoAppView demoAppView = this.owner.view;
                // 0 is View.VISIBLE. weatherResponse must hold at least one weather entry, or
                // get(0) and the chained getters throw.
                demoAppView.weatherCard.setVisibility(0);
                demoAppView.weatherIcon.setImageResource(WeatherLogger.getWeatherIconRes(((Weather) demoAppView.weatherResponse.getWeather().get(0)).getIcon()));
                demoAppView.weatherTemperatureTextView.setText(WeatherLogger.convertTemperature(demoAppView.weatherResponse.getMain().getTemp().doubleValue(), Utils.getTemperatureUnit(demoAppView.getContext())));
                // The displayed response is serialised with Gson and kept as the view's lastQuery.
                demoAppView.lastQuery = new Gson().toJson(demoAppView.weatherResponse);
                return;
            }
            case 1: {
                // 8 is View.GONE, so the card also stops taking layout space; the default branch
                // does the same.
                this.owner.view.weatherCard.setVisibility(8);
                return;
            }
            default: {
                this.owner.view.weatherCard.setVisibility(8);
                return;
            }
        }
    }
}
