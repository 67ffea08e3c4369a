/*
 * Applies one incoming value to the owner's map feature, and the kind code decides which property
 * changes. Kind 0 moves the feature to a new LatLng, 1 passes a float to setFloatValue, and 2 and
 * 3 set the compass bearing and the accuracy radius. Any other kind sets the pulsing-circle radius
 * and, when fading is on, its opacity. Each path that edits the feature calls refresh afterwards.
 */
package app.remoteconfig;

import com.google.gson.JsonObject;

import org.maplibre.android.geometry.LatLng;
import org.maplibre.geojson.Feature;
import org.maplibre.geojson.Point;

public final class FeatureUpdater implements ValueConsumer {
    public final int kind;

    public final MapFeatureState owner;

    public FeatureUpdater(MapFeatureState owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void accept(Object obj) {
        int i = kind;
        MapFeatureState mapFeatureState = owner;
        switch (i) {
            case 0:
                LatLng latLng = (LatLng) obj;
                LayerFeatureSource positionFeature = mapFeatureState.layerFeature;
                // getClass dereferences the field, so a null layerFeature fails here with a
                // NullPointerException.
                positionFeature.getClass();
                // GeoJSON points take longitude first, then latitude.
                Point point = Point.fromLngLat(latLng.getLongitude(), latLng.getLatitude());
                JsonObject properties = ((Feature) positionFeature.feature).properties();
                // A feature without properties keeps its old geometry and is not refreshed.
                if (properties != null) {
                    positionFeature.feature = Feature.fromGeometry(point, properties);
                    positionFeature.refresh();
                    return;
                }
                return;
            case 1:
                mapFeatureState.layerFeature.setFloatValue((Float) obj);
                return;
            case 2:
                Float bearing = (Float) obj;
                LayerFeatureSource compassFeature = mapFeatureState.layerFeature;
                Feature feature = (Feature) compassFeature.feature;
                bearing.floatValue();
                feature.addNumberProperty("mapbox-property-compass-bearing", bearing);
                compassFeature.refresh();
                return;
            case 3:
                Float radius = (Float) obj;
                LayerFeatureSource accuracyFeature = mapFeatureState.layerFeature;
                Feature feature2 = (Feature) accuracyFeature.feature;
                radius.floatValue();
                feature2.addNumberProperty("mapbox-property-accuracy-radius", radius);
                accuracyFeature.refresh();
                return;
            default:
                Float pulseRadius = (Float) obj;
                Float opacity = null;
                if (mapFeatureState.settings.pulseFadeEnabled) {
                    // Opacity falls by 0.03 per unit of radius: a radius of 20 gives 1 - 0.6 =
                    // 0.4, a radius of 100/3 gives 0, and larger radii give negative values.
                    opacity = Float.valueOf(1.0f - ((pulseRadius.floatValue() / 100.0f) * 3.0f));
                }
                LayerFeatureSource pulseFeature = mapFeatureState.layerFeature;
                Feature feature3 = (Feature) pulseFeature.feature;
                pulseRadius.floatValue();
                feature3.addNumberProperty("mapbox-property-pulsing-circle-radius", pulseRadius);
                // The opacity property is set only when fading is enabled.
                if (opacity != null) {
                    ((Feature) pulseFeature.feature).addNumberProperty("mapbox-property-pulsing-circle-opacity", opacity);
                }
                pulseFeature.refresh();
                return;
        }
    }
}
