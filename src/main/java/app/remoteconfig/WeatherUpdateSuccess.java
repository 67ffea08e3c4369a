/*
 * A SavedPlacesEvent that carries one WeatherResponse with value semantics: two events are equal
 * when their responses are equal, and hashCode and toString come straight from the response.
 */
package app.remoteconfig;

import com.belrarix.offlinemapnavigationtracker.data.response.weatherresponse.WeatherResponse;

public final class WeatherUpdateSuccess extends SavedPlacesEvent {
    public final WeatherResponse weather;

    static {
        int $stable = WeatherResponse.$stable;
    }

    /**
     * weather2 must not be null, because equals and hashCode call methods on it without a check.
     */
    public WeatherUpdateSuccess(WeatherResponse weather2) {
        this.weather = weather2;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WeatherUpdateSuccess) || !this.weather.equals(((WeatherUpdateSuccess) obj).weather)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return this.weather.hashCode();
    }

    @Override
    public String toString() {
        return "WeatherUpdateSuccess(weather=" + this.weather + ")";
    }
}
