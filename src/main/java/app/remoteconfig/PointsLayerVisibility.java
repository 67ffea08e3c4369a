/*
 * Style-load callback that shows or hides the map's point-annotation layer by setting its
 * visibility property to "visible" or "none".
 */
package app.remoteconfig;

import org.maplibre.android.style.layers.Layer;
import org.maplibre.android.style.layers.PropertyFactory;

public final class PointsLayerVisibility
implements org.maplibre.android.maps.Style.OnStyleLoaded {
    public final boolean visible;

    public PointsLayerVisibility(boolean visible) {
        this.visible = visible;
    }

    @Override
    public final void onStyleLoaded(org.maplibre.android.maps.Style map) {
        map.getClass();
        Layer layer = map.getLayer("org.maplibre.annotations.points");
        // A style without that layer id is left untouched.
        if (layer != null) {
            layer.setProperties(PropertyFactory.visibility(this.visible ? "visible" : "none"));
        }
    }
}
