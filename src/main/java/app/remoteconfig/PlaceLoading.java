package app.remoteconfig;

/**
 * Written from its callers (the first commit lacks it): a load state of the place details sheet:
 * the place's details are still being fetched (the sheet shows the Overview and Photos tabs). PlaceComposables tells the kinds apart by class; no member is read.
 */
public final class PlaceLoading extends UiState {
}
