package app.remoteconfig;

/**
 * Written from its callers (MapListeners, NavigationTilesDataListener): told the JSON list of the
 * tiles' data that the map engine loaded.
 */
public interface TilesDataListener {
    void onTilesDataLoaded(String tilesData);
}
