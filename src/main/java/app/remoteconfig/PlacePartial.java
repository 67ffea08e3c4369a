package app.remoteconfig;

/**
 * Written from its callers (the first commit lacks it): a load state of the place details sheet:
 * only part of the place's details came in (the sheet shows the Overview and Photos tabs). PlaceComposables tells the kinds apart by class; no member is read.
 */
public final class PlacePartial extends UiState {
}
