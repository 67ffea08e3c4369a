package app.remoteconfig;

/**
 * Written (from MapEventHandler's InitSearchEvent and its one possible maker, the view
 * model that holds the native Search): the main map's action that the map's active offline unit is
 * a downloaded region, with that region's server path and code (MapUnitChangeListener hands it to
 * the screen's action callback). MapSearchViewModel sets its search up for the region with it.
 */
public final class ActiveMapUnitEvent extends SavedPlacesEvent {
    public final String mapUnitPath;
    public final String mapUnit;

    public ActiveMapUnitEvent(String mapUnitPath, String mapUnit) {
        this.mapUnitPath = mapUnitPath;
        this.mapUnit = mapUnit;
    }
}
