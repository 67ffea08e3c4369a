/*
 * Hides basemap points of interest near a set of points by rewriting the filters of MapLibre
 * symbol layers whose source id is "poi". Each time a style loads, one within-square test is built
 * per excluded point, and the tests are joined with "any". Each POI layer's filter then becomes
 * its saved original filter combined with the negation of that test. The originals are kept in
 * controller.extraMarkers, keyed by layer id, so a later call with no points can put them back
 * before the map is cleared. Runtime failures are logged and swallowed.
 */
package app.remoteconfig;

import android.util.Log;

import com.lanvenor.nenativemap.LngLat;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.maplibre.android.style.expressions.Expression;
import org.maplibre.android.style.layers.SymbolLayer;

public final class BasemapPoiController implements org.maplibre.android.maps.Style.OnStyleLoaded {
    public final RouteMapOverlay controller;
    public final List<LngLat> excludedPoints;

    public BasemapPoiController(
            RouteMapOverlay controller,
            List<LngLat> excludedPoints) {
        this.controller = controller;
        this.excludedPoints = excludedPoints;
    }

    @Override
    public final void onStyleLoaded(org.maplibre.android.maps.Style map) {
        try {
            // A different Style object means the saved filters belong to layers of the old style,
            // so they are dropped instead of being reapplied.
            if (map != controller.cachedStyle) {
                controller.cachedStyle = map;
                controller.extraMarkers.clear();
            }

            // With nothing to hide and no saved filters to restore, the layers are left untouched.
            if (excludedPoints.isEmpty() && controller.extraMarkers.isEmpty()) {
                return;
            }

            List<Expression> exceptions = new ArrayList<>(CollectionHelpers.collectionSizeOrDefault(excludedPoints, 10));
            Iterator iterator = excludedPoints.iterator();
            while (iterator.hasNext()) {
                // Each point becomes a within-polygon test over a small square around it, so a
                // feature inside any square matches.
                exceptions.add(Expression.within(squareAround((LngLat) iterator.next())));
            }

            Expression exceptionFilter;
            // A null exceptionFilter means there are no points, which makes the pass below a
            // restore pass.
            if (exceptions.isEmpty()) {
                exceptionFilter = null;
            } else {
                // A single test is used directly; two or more are OR-ed with "any".
                if (exceptions.size() == 1) {
                    exceptionFilter = exceptions.get(0);
                } else {
                    exceptionFilter = new Expression("any", exceptions.toArray(new Expression[0]));
                }
            }

            List<SymbolLayer> symbolLayers = new ArrayList<>();
            for (Object element : map.getLayers()) {
                if (element instanceof SymbolLayer) {
                    symbolLayers.add((SymbolLayer) element);
                }
            }

            List<SymbolLayer> poiLayers = new ArrayList<>();
            for (SymbolLayer layer : symbolLayers) {
                // Only symbol layers fed by the source with id "poi" are changed; other symbol
                // layers keep their filters.
                if (ObjectEquality.areEqual(layer.getSourceId(), "poi")) {
                    poiLayers.add(layer);
                }
            }

            for (SymbolLayer layer : poiLayers) {
                // Remember the layer's own filter once so it can be restored later.
                if (!controller.extraMarkers.containsKey(layer.getId())) {
                    String layerId = layer.getId();
                    Expression filter = layer.getFilter();
                    controller.extraMarkers.put(layerId, filter);
                }

                // This is the filter the layer had before any hiding, even on repeated calls, so
                // exclusions do not stack on an earlier exclusion filter.
                Expression originalFilter = (Expression) controller.extraMarkers.get(layer.getId());
                Expression updatedFilter;
                if (exceptionFilter == null) {
                    // When restoring, a null original becomes a literal true, which lets every
                    // feature through.
                    updatedFilter = originalFilter == null ? new Expression.ExpressionLiteral(Boolean.TRUE) : originalFilter;
                } else {
                    if (originalFilter == null) {
                        updatedFilter = new Expression("!", exceptionFilter);
                    } else {
                        // Example: an original filter F and two points give all(F,
                        // !(any(within(sq1), within(sq2)))).
                        updatedFilter = new Expression("all", originalFilter, new Expression("!", exceptionFilter));
                    }
                }

                layer.setFilter(updatedFilter);
            }

            // After a restore pass the saved originals are no longer needed.
            if (exceptionFilter == null) {
                controller.extraMarkers.clear();
            }
        } catch (RuntimeException exception) {
            // A failure part-way leaves the layers handled so far with their new filters.
            Log.w("MainMapController", "Hiding basemap POIs failed", exception);
        }
    }

    /**
     * (The same helper as RouteOverlayController's, the pending second copy of RouteMapOverlay.)
     * Builds a closed square 0.00018 degrees of latitude each way from lngLat. The longitude
     * half-width is divided by cos(latitude) to keep the square from being squeezed east-west; at
     * 60 degrees it is 0.00036.
     */
    public static org.maplibre.geojson.Polygon squareAround(LngLat lngLat) {
        double latitude = Math.cos(Math.toRadians(lngLat.latitude));
        // Clamping the cosine at 0.01 caps the longitude half-width at 0.018 degrees near the
        // poles instead of dividing by a value near zero.
        double d = latitude < 0.01d ? 0.01d : latitude;
        double latAmt = 0.00018d / d;
        // The ring has five points because it repeats its first corner to close, as GeoJSON
        // polygon rings require.
        return org.maplibre.geojson.Polygon.fromLngLats(ListUtils.listOfSingle(ListUtils.listOf(
                org.maplibre.geojson.Point.fromLngLat(lngLat.longitude - latAmt, lngLat.latitude - 0.00018d),
                org.maplibre.geojson.Point.fromLngLat(lngLat.longitude + latAmt, lngLat.latitude - 0.00018d),
                org.maplibre.geojson.Point.fromLngLat(lngLat.longitude + latAmt, lngLat.latitude + 0.00018d),
                org.maplibre.geojson.Point.fromLngLat(lngLat.longitude - latAmt, lngLat.latitude + 0.00018d),
                org.maplibre.geojson.Point.fromLngLat(lngLat.longitude - latAmt, lngLat.latitude - 0.00018d))));
    }
}
