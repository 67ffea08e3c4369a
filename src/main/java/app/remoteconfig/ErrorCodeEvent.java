package app.remoteconfig;

/**
 * Written from its callers: MainMapActivity and the map's lambdas send the app theme (Utils.getTheme) after it changed.
 */
public final class ErrorCodeEvent extends SavedPlacesEvent {
    public final int theme;

    public ErrorCodeEvent(int theme) {
        this.theme = theme;
    }
}
