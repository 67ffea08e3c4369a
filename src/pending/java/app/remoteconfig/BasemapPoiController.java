package app.remoteconfig;

import android.util.Log;

import com.lanvenor.nenativemap.LngLat;
import com.google.gson.JsonElement;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.maplibre.android.style.layers.Layer;
import org.maplibre.android.style.layers.SymbolLayer;

/**
 * Hides basemap POI labels near the excluded points by adding a negated area filter to every
 * symbol layer fed by the "poi" source, while keeping each layer's own filter so it can be put
 * back.
 */
public final class BasemapPoiController implements StyleCallback {
    public final RouteOverlayController controller;
    public final List<LngLat> excludedPoints;

    public BasemapPoiController(
            RouteOverlayController controller,
            List<LngLat> excludedPoints) {
        this.controller = controller;
        this.excludedPoints = excludedPoints;
    }

    @Override
    public final void hidePois(org.maplibre.android.maps.m map) {
        try {
            // Cached filters belong to the previous map's layers, so a new map starts with an
            // empty cache.
            if (map != controller.mapView) {
                controller.mapView = map;
                controller.labelMap.clear();
            }

            // No points to hide and no cached filters to restore means there is nothing to change
            // on any layer.
            if (excludedPoints.isEmpty() && controller.labelMap.isEmpty()) {
                return;
            }

            List<FilterExpression> exceptions = new ArrayList<>(CollectionsUtil.collectionSizeOrDefault(excludedPoints, 10));
            Iterator iterator = excludedPoints.iterator();
            while (iterator.hasNext()) {
                exceptions.add(FilterExpression.within(RouteOverlayController.squareAround((LngLat) iterator.next())));
            }

            FilterExpression exceptionFilter;
            if (exceptions.isEmpty()) {
                exceptionFilter = null;
            } else {
                // One square is used directly; several are joined with "any", so a feature inside
                // any square matches.
                if (exceptions.size() == 1) {
                    exceptionFilter = exceptions.get(0);
                } else {
                    exceptionFilter = new FilterExpression("any", exceptions.toArray(new FilterExpression[0]));
                }
            }

            List<SymbolLayer> symbolLayers = new ArrayList<>();
            for (Object element : map.j()) {
                // Only symbol layers can carry POI labels here, so other layer types are ignored.
                if (element instanceof SymbolLayer) {
                    symbolLayers.add((SymbolLayer) element);
                }
            }

            List<Layer> poiLayers = new ArrayList<>();
            for (Layer layer : symbolLayers) {
                Layer.a();
                if (ObjectEquality.areEqual(layer.nativeGetSourceId(), "poi")) {
                    poiLayers.add(layer);
                }
            }

            for (Layer layer : poiLayers) {
                // Remember the layer's own filter once so it can be restored later.
                if (!controller.labelMap.containsKey(layer.b())) {
                    String layerId = layer.b();
                    Layer.a();
                    JsonElement filter = layer.nativeGetFilter();
                    controller.labelMap.put(layerId, filter != null ? FilterExpressionConverter.convert(filter) : null);
                }

                FilterExpression originalFilter = (FilterExpression) controller.labelMap.get(layer.b());
                FilterExpression updatedFilter;
                // With no exceptions, the layer gets back its cached filter, or a literal true
                // when it had none, so every feature shows again.
                if (exceptionFilter == null) {
                    updatedFilter = originalFilter == null ? new FilterLiteral(Boolean.TRUE) : originalFilter;
                } else {
                    // "!" hides features inside the squares; "all" keeps the layer's own condition
                    // in force as well.
                    if (originalFilter == null) {
                        updatedFilter = new FilterExpression("!", exceptionFilter);
                    } else {
                        updatedFilter = new FilterExpression("all", originalFilter, new FilterExpression("!", exceptionFilter));
                    }
                }

                Layer.a();
                layer.nativeSetFilter(updatedFilter.toArray());
            }

            // Once the filters are restored, the cache is dropped so the next call reads fresh
            // filters from the style.
            if (exceptionFilter == null) {
                controller.labelMap.clear();
            }
        } catch (RuntimeException exception) {
            Log.w("MainMapController", "Hiding basemap POIs failed", exception);
        }
    }
}
