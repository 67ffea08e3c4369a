package app.remoteconfig;

/**
 * Written from its caller: the weather fetch sends the error message of a failed weather request.
 */
public final class WeatherUpdateFailure extends SavedPlacesEvent {
    public final String message;

    public WeatherUpdateFailure(String message) {
        this.message = message;
    }
}
