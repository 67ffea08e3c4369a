package app.remoteconfig;

/**
 * Written from its callers (missing from the first commit): one layer of the main map screen's
 * state (RoutePreview, RouteDetails, LocationDetails, ContributionSheetState, ThemeSelectionState,
 * ...). A layer opened over another keeps that one as its previous layer, so closing it returns
 * there; the callers tell the layers apart by their class and read no member of the base.
 */
public abstract class LayerNode {
}
