package app.remoteconfig;

import com.belrarix.offlinemapnavigationtracker.data.response.airpollutionresponse.AirPollutionResponse;
import com.belrarix.offlinemapnavigationtracker.data.response.forecastdailyresponse.ForecastDailyResponse;
import com.belrarix.offlinemapnavigationtracker.data.response.weatherresponse.WeatherResponse;

/**
 * The weather screen's state, written from its callers: the weather view model holds it (WeatherActivity
 * replaces the current weather after a fetch, SwitchedSuspendLambda the current and forecast air
 * pollution with the fetch's message), and the screen reads it (WeatherContent: the weather and air
 * pollution; WeatherForecastContent: the daily forecast, its loading and error flags and the status
 * line; WeatherUi; WeatherStateCollector: whether a searched place replaces the device location).
 * Each response is null until it has been loaded. The same state is named WeatherHolder, WeatherData
 * and AirPollutionState at some of its readers.
 */
public final class WeatherUiState {
    /** Compose's stability word of the class: 8, it holds unstable types (compared by instance). */
    public static final int stability = 8;

    public final WeatherResponse response;
    public final boolean isLoading;
    public final boolean hasError;
    public final ForecastDailyResponse dailyForecast;
    public final boolean showStatus;
    public final String statusText;
    public final Object locationSource;
    public final AirPollutionResponse currentAirPollution;
    public final AirPollutionResponse forecastAirPollution;
    public final String message;

    public WeatherUiState() {
        this(null, false, false, null, false, null, null, null, null, null);
    }

    public WeatherUiState(WeatherResponse response, boolean isLoading, boolean hasError,
            ForecastDailyResponse dailyForecast, boolean showStatus, String statusText, Object locationSource,
            AirPollutionResponse currentAirPollution, AirPollutionResponse forecastAirPollution, String message) {
        this.response = response;
        this.isLoading = isLoading;
        this.hasError = hasError;
        this.dailyForecast = dailyForecast;
        this.showStatus = showStatus;
        this.statusText = statusText;
        this.locationSource = locationSource;
        this.currentAirPollution = currentAirPollution;
        this.forecastAirPollution = forecastAirPollution;
        this.message = message;
    }

    /**
     * Kotlin's copy with defaults: bit i of mask set keeps the state's own value of parameter i. The
     * mask numbers eighteen parameters and the callers pass seventeen values; the one that has no value
     * (before the air pollution) is kept by every caller, so the last four values take bits 14 to 17.
     * Parameters whose fields nothing reads (the flags at 5, 6, 9, 10, 11, 16 and the value at 12)
     * hold nothing.
     */
    public static WeatherUiState copy(WeatherUiState state, WeatherResponse response, boolean isLoading,
            boolean hasError, ForecastDailyResponse dailyForecast, boolean showStatus, boolean flag5, boolean flag6,
            String statusText, Object locationSource, boolean flag9, boolean flag10, boolean flag11, Object value12,
            AirPollutionResponse currentAirPollution, AirPollutionResponse forecastAirPollution, boolean flag16,
            String message, int mask) {
        return new WeatherUiState(
                (mask & 1) != 0 ? state.response : response,
                (mask & (1 << 1)) != 0 ? state.isLoading : isLoading,
                (mask & (1 << 2)) != 0 ? state.hasError : hasError,
                (mask & (1 << 3)) != 0 ? state.dailyForecast : dailyForecast,
                (mask & (1 << 4)) != 0 ? state.showStatus : showStatus,
                (mask & (1 << 7)) != 0 ? state.statusText : statusText,
                (mask & (1 << 8)) != 0 ? state.locationSource : locationSource,
                (mask & (1 << 14)) != 0 ? state.currentAirPollution : currentAirPollution,
                (mask & (1 << 15)) != 0 ? state.forecastAirPollution : forecastAirPollution,
                (mask & (1 << 17)) != 0 ? state.message : message);
    }
}
