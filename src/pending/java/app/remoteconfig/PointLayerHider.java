package app.remoteconfig;

import org.maplibre.android.style.layers.Layer;

public final class PointLayerHider implements StyleAction {
    @Override
    public final void apply(org.maplibre.android.maps.m maplibreMap) {
        // The map's point layer is looked up by its id. A style without that layer is left
        // untouched.
        Layer pointLayer = maplibreMap.h("org.maplibre.annotations.points");
        if (pointLayer != null) {
            // The value "none" hides the layer without removing it.
            pointLayer.d(LayerProperties.propertyValue("none"));
        }
    }
}
