/*
 * Successful ApiResult that carries a WeatherResponse. Equality and hashing go by that response,
 * and toString prints it as Success(weather=...).
 */
package app.remoteconfig;

import com.belrarix.offlinemapnavigationtracker.data.response.weatherresponse.WeatherResponse;

public final class WeatherSuccess extends ApiResult {
    public final WeatherResponse weather;

    public WeatherSuccess(WeatherResponse weather) {
        this.weather = weather;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WeatherSuccess)) {
            return false;
        }
        // Two results are equal when their responses are equal; a null weather makes this throw
        // NullPointerException.
        return this.weather.equals(((WeatherSuccess) obj).weather);
    }

    @Override
    public int hashCode() {
        // Matches equals by hashing only the response.
        return this.weather.hashCode();
    }

    @Override
    public String toString() {
        return "Success(weather=" + this.weather + ")";
    }
}
