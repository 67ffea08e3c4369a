// Members of RouteMapOverlay that no code in the tree calls (their callers were lost); kept unchanged until a caller is found.
// member clearTempMarkers, called nowhere
    public final void clearTempMarkers(boolean visible) {
        org.maplibre.android.maps.MapLibreMap mapLibreMap = mapController.mapLibreMap;
        if (mapLibreMap != null) {
            mapLibreMap.g(new TempLayerCallback(visible));
        }
        this.tempMarkerGeneration++;
        ArrayList markers = tempMarkers;
        int size = markers.size();
        int i = 0;
        while (i < size) {
            Object o = markers.get(i);
            i++;
            removeMarker((Marker) o);
        }
        markers.clear();
    }