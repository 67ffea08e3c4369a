package app.remoteconfig;

import org.maplibre.android.style.layers.Layer;

public final class MapLayerVisibility implements org.maplibre.android.maps.Style.OnStyleLoaded {
    public final boolean visible;

    public MapLayerVisibility(boolean z) {
        this.visible = z;
    }

    @Override
    public final void onStyleLoaded(org.maplibre.android.maps.Style map) {
        // A missing layer is ignored. Visibility takes the style values "visible" or "none".
        Layer layer = map.getLayer("org.maplibre.annotations.points");
        if (layer != null) {
            layer.setProperties(LayerProperties.visibility(this.visible ? "visible" : "none"));
        }
    }
}
