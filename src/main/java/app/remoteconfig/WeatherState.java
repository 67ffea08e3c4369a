package app.remoteconfig;

import com.belrarix.offlinemapnavigationtracker.data.response.airpollutionresponse.AirPollutionResponse;
import com.belrarix.offlinemapnavigationtracker.data.response.forecastdailyresponse.ForecastDailyResponse;
import com.belrarix.offlinemapnavigationtracker.data.response.weatherresponse.WeatherResponse;

/**
 * The weather part of the main map's state (written from its callers: MainMapUiState holds it,
 * WeatherContent's screen reads the current weather and air pollution, WeatherForecastContent the
 * daily forecast and the status line with its refresh button). Each response is null until it
 * has been loaded.
 */
public final class WeatherState {
    public final WeatherResponse weatherResponse;
    public final AirPollutionResponse airPollutionResponse;
    public final ForecastDailyResponse dailyForecast;
    public final String statusText;
    public final boolean showStatus;

    public WeatherState(WeatherResponse weatherResponse, AirPollutionResponse airPollutionResponse,
            ForecastDailyResponse dailyForecast, String statusText, boolean showStatus) {
        this.weatherResponse = weatherResponse;
        this.airPollutionResponse = airPollutionResponse;
        this.dailyForecast = dailyForecast;
        this.statusText = statusText;
        this.showStatus = showStatus;
    }
}
