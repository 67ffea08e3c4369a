package app.remoteconfig;

/**
 * Written from its callers (the first commit lacks it): a load state of the place details sheet:
 * all of the place's details came in (the sheet shows all its tabs). PlaceComposables tells the kinds apart by class; no member is read.
 */
public final class PlaceLoaded extends UiState {
}
