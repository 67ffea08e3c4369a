package app.remoteconfig;

import com.lanvenor.nenativemap.Marker;

/**
 * Written from its callers (RouteMapOverlay and MapEventHandler; missing from the first commit):
 * told when the map engine has made a marker that the overlay asked for. A marker of the overlay's
 * current set is kept with that set; one that arrives after the set was cleared (an older
 * generation) is removed again, as RowMarkerCallback does for the route rows.
 * <ul>
 * <li>(overlay, generation, key): a transit stop of the drawn line, kept by its position key; the
 * key stops being pending either way.</li>
 * <li>(generation, overlay, data, 0): a search result's marker.</li>
 * <li>(generation, overlay, progress, 1): a stop marker of the transit leg.</li>
 * <li>(requestId, overlay, null, 3): the main map's start-point marker (vms CoroutineTask case 9),
 * kept as the overlay's origin marker while its request is the latest.</li>
 * <li>(overlay, 0) and (overlay, 1): the main map's waypoint and selected-place markers.</li>
 * </ul>
 */
public final class MarkerAddedCallback implements MarkerCallback {
    private static final int TRANSIT_STOP = -1;
    private static final int WAYPOINT = -2;
    private static final int SELECTED = -3;

    public final RouteMapOverlay overlay;
    public final int generation;
    public final String key;
    public final Object data;
    public final int kind;

    public MarkerAddedCallback(RouteMapOverlay overlay, int generation, String key) {
        this.overlay = overlay;
        this.generation = generation;
        this.key = key;
        this.data = null;
        this.kind = TRANSIT_STOP;
    }

    public MarkerAddedCallback(int generation, RouteMapOverlay overlay, Object data, int kind) {
        this.overlay = overlay;
        this.generation = generation;
        this.key = null;
        this.data = data;
        this.kind = kind;
    }

    public MarkerAddedCallback(RouteMapOverlay overlay, int kind) {
        this.overlay = overlay;
        this.generation = 0;
        this.key = null;
        this.data = null;
        this.kind = kind == 0 ? WAYPOINT : SELECTED;
    }

    @Override
    public final void onMarkerCreated(Marker marker) {
        switch (kind) {
            case TRANSIT_STOP:
                overlay.addedKeys.remove(key);
                if (generation == overlay.transitGeneration) {
                    overlay.markerByKey.put(key, marker);
                } else {
                    overlay.removeMarker(marker);
                }
                break;
            case 0:
                if (generation == overlay.searchGeneration) {
                    overlay.searchResultMarkers.add(marker);
                } else {
                    overlay.removeMarker(marker);
                }
                break;
            case 1:
                if (generation == overlay.transitGeneration) {
                    overlay.transitMarkers.add(marker);
                } else {
                    overlay.removeMarker(marker);
                }
                break;
            case 3:
                if (generation == overlay.originMarkerRequestId) {
                    overlay.originMarker = marker;
                } else {
                    overlay.removeMarker(marker);
                }
                break;
            case WAYPOINT:
                overlay.waypointMarker = marker;
                break;
            default:
                overlay.selectedMarker = marker;
                break;
        }
    }

    @Override
    public final void onFailed(String message) {
        if (kind == TRANSIT_STOP) {
            overlay.addedKeys.remove(key);
        }
    }
}
