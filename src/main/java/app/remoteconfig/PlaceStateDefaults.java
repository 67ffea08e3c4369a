package app.remoteconfig;

/**
 * Written from its callers (the first commit lacks it): the load state that a place's details
 * start in (LocationDetails' defaulting constructor): still loading, as a picked place's details
 * are fetched after it is shown.
 */
public final class PlaceStateDefaults {
    public static final UiState DEFAULT_STATE = new PlaceLoading();

    private PlaceStateDefaults() {
    }
}
