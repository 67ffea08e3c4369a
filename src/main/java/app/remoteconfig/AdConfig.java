package app.remoteconfig;

/**
 * Written from its callers: the load state of the nearby places shown on the main map
 * (MainMapUiState.nearbyPlaces). The screens tell the states apart by type; LoadingState (a search
 * around the map centre is running) is one of them.
 */
public abstract class AdConfig {
}
