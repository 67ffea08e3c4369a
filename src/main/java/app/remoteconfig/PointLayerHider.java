/*
 * Style-loaded callback for a MapLibre map that hides the annotation point layer, keeping the
 * layer in the style.
 */
package app.remoteconfig;

import org.maplibre.android.style.layers.Layer;
import org.maplibre.android.style.layers.PropertyFactory;

public final class PointLayerHider implements org.maplibre.android.maps.Style.OnStyleLoaded {
    @Override
    public final void onStyleLoaded(org.maplibre.android.maps.Style maplibreMap) {
        Layer pointLayer = maplibreMap.getLayer("org.maplibre.annotations.points");
        // getLayer returns null when the style has no such layer, and the hide step is then
        // skipped.
        if (pointLayer != null) {
            pointLayer.setProperties(PropertyFactory.visibility("none"));
        }
    }
}
