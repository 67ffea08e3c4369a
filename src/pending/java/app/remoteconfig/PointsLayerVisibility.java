package app.remoteconfig;

import org.maplibre.android.style.layers.Layer;

public final class PointsLayerVisibility
implements MapStyleAction {
    public final boolean visible;

    public PointsLayerVisibility(boolean visible) {
        this.visible = visible;
    }

    @Override
    public final void applyToMap(org.maplibre.android.maps.m map) {
        map.getClass();
        Layer layer = map.h("org.maplibre.annotations.points");
        if (layer != null) {
            layer.d(LayerProperties.visibility(this.visible ? "visible" : "none"));
        }
    }
}
