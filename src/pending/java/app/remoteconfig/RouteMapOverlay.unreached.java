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
// member updateStopMarkers, called nowhere
    // Keeps one stop marker per point, keyed by its rounded coordinates; markers for points that
    // are gone are removed and only new points get a marker.
    public final void updateStopMarkers(List points) {
        int capacity = MapsKt.mapCapacity(CollectionUtils.sizeOrDefault(points, 10));
        LinkedHashMap byKey = new LinkedHashMap<>(capacity < 16 ? 16 : capacity);
        Iterator iterator = points.iterator();
        while (iterator.hasNext()) {
            Object[] args = new Object[2];
            Object point = iterator.next();
            LngLat lngLat = (LngLat) point;
            args[0] = lngLat.latitude;
            args[1] = lngLat.longitude;
            // The key is the position rounded to 6 decimals with Locale.ROOT, so points within
            // about 0.1 m share one marker and the key does not change with the device locale.
            byKey.put(String.format(Locale.ROOT, "%.6f,%.6f", Arrays.copyOf(args, 2)), point);
        }
        LinkedHashMap shown = markerByKey;
        ArrayList staleKeys = new ArrayList<>();
        for (Object key : (Iterable) shown.keySet()) {
            if (!byKey.containsKey((String) key)) {
                staleKeys.add(key);
            }
        }
        int size = staleKeys.size();
        int i = 0;
        while (i < size) {
            Object key = staleKeys.get(i);
            i++;
            Marker marker = (Marker) shown.remove((String) key);
            if (marker != null) {
                removeMarker(marker);
            }
        }
        Collection keys = (Collection) byKey.keySet();
        LinkedHashSet pending = addedKeys;
        // Pending keys for points that are gone are dropped, so if such a point comes back a new
        // add can start.
        pending.retainAll(keys);
        if (!points.isEmpty()) {
            // The transit generation is passed to the callback so markers that finish adding after
            // resetTransit can be told apart.
            int generation = this.transitGeneration;
            BitmapDrawable icon = createStopDrawable(0xff000000 | routeColor);
            LinkedHashMap missing = new LinkedHashMap<>();
            for (Map.Entry entry : (Set<Map.Entry>) byKey.entrySet()) {
                String key = (String) entry.getKey();
                // Skips points already shown and points whose add is still running, so repeated
                // calls do not add duplicates.
                if (!shown.containsKey(key) && !pending.contains(key)) {
                    missing.put(entry.getKey(), entry.getValue());
                }
            }
            for (Map.Entry entry : (Set<Map.Entry>) missing.entrySet()) {
                String key = (String) entry.getKey();
                LngLat position = (LngLat) entry.getValue();
                pending.add(key);
                MarkerOptions spec = new MarkerOptions();
                spec.icon = icon;
                spec.position = position;
                spec.setSize(14);
                spec.anchor = Anchor.CENTER;
                spec.flat = false;
                spec.zIndex = 440;
                MarkerAddedCallback callback = new MarkerAddedCallback(this, generation, key);
                mapController.addMarker(spec, callback);
            }
        }
    }