package app.remoteconfig;

import com.lanvenor.nenativemap.Marker;

/**
 * Written from its callers in RouteOverlayController: the answer to one marker request of the
 * overlay. A marker made after its set was cleared (the set's generation counter has moved on since
 * the request) is removed again at once; otherwise it joins its set. Kind 0 is a search result
 * (the result rides on the marker as its user data), kind 1 a route stop (with its progress), and the
 * keyed form a transit stop, which also leaves the pending keys.
 */
public final class OverlayMarkerCallback implements MarkerCallback {
    public final int generation;
    public final RouteOverlayController controller;
    public final Object data;
    public final int kind;
    public final String key;

    public OverlayMarkerCallback(int generation, RouteOverlayController controller, Object data, int kind) {
        this.generation = generation;
        this.controller = controller;
        this.data = data;
        this.kind = kind;
        this.key = null;
    }

    public OverlayMarkerCallback(RouteOverlayController controller, int generation, String key) {
        this.generation = generation;
        this.controller = controller;
        this.data = null;
        this.kind = 2;
        this.key = key;
    }

    @Override
    public void onMarkerCreated(Marker marker) {
        RouteOverlayController owner = controller;
        switch (kind) {
            case 0:
                if (owner.searchGeneration != generation) {
                    owner.removeMarker(marker);
                    return;
                }
                marker.setUserData(data);
                owner.searchMarkers.add(marker);
                return;
            case 1:
                if (owner.stopGeneration != generation) {
                    owner.removeMarker(marker);
                    return;
                }
                marker.setUserData(data);
                owner.stopMarkers.add(marker);
                return;
            default:
                // A key dropped from the pending set meanwhile belongs to a stop no longer shown.
                if (!owner.pendingTransitStopKeys.remove(key) || owner.transitGeneration != generation) {
                    owner.removeMarker(marker);
                    return;
                }
                owner.transitStopMarkers.put(key, marker);
        }
    }

    @Override
    public void onFailed(String message) {
        if (kind == 2) {
            // The stop is requested again on the next update.
            controller.pendingTransitStopKeys.remove(key);
        }
    }
}
