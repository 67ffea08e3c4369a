package app.remoteconfig;

import org.maplibre.android.style.layers.Layer;

public final class MapLayerVisibility implements StyleCallback {
    public final boolean visible;

    public MapLayerVisibility(boolean z) {
        this.visible = z;
    }

    @Override
    public final void applyTo(org.maplibre.android.maps.m map) {
        // A missing layer is ignored. Visibility takes the style values "visible" or "none".
        Layer layer = map.h("org.maplibre.annotations.points");
        if (layer != null) {
            layer.d(LayerProperties.visibility(this.visible ? "visible" : "none"));
        }
    }
}
