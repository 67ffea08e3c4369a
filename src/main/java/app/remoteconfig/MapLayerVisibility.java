/*
 * Style-loaded callback that shows or hides the MapLibre layer holding point annotations, using
 * the flag fixed at construction. When the loaded style has no such layer it does nothing.
 */
package app.remoteconfig;

import org.maplibre.android.style.layers.Layer;
import org.maplibre.android.style.layers.PropertyFactory;

public final class MapLayerVisibility implements org.maplibre.android.maps.Style.OnStyleLoaded {
    public final boolean visible;

    public MapLayerVisibility(boolean z) {
        this.visible = z;
    }

    @Override
    public final void onStyleLoaded(org.maplibre.android.maps.Style map) {
        Layer layer = map.getLayer("org.maplibre.annotations.points");
        if (layer != null) {
            layer.setProperties(PropertyFactory.visibility(this.visible ? "visible" : "none"));
        }
    }
}
