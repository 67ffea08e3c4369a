/*
 * Holds two fixed sets of map layer identifiers, filled once when the class loads and shared as
 * static HashSets for constant-time lookup by id.
 */
package app.remoteconfig;

import java.util.Arrays;
import java.util.HashSet;

public abstract class MapLayerIds {
    public static final HashSet basicLayerIds;
    public static final HashSet trafficLayerIds;

    static {
        // Base layer ids; each entry becomes one element of basicLayerIds.
        String[] basicIds = {
                "main",
                "hd_Lbw",
                "r2hb",
                "hd_area",
                "hd_buildings",
                "hd_merged",
                "hd_streetview",
                "indoor"
        };

        // Overlay ids: traffic lines with their outlines, street view, extruded buildings, 3D
        // models and bus stop clusters, all matched verbatim.
        String[] trafficIds = {
                "traffic_highways",
                "traffic_highways_outline",
                "traffic_primary",
                "traffic_primary_outline",
                "traffic_secondary_tertiary",
                "traffic_secondary_tertiary_outline",
                "traffic_minor",
                "traffic_minor_outline",
                "streetview_line",
                "streetview_outline",
                "streetview_points",
                "building_extruded",
                "building_extruded_outline1",
                "org.maplibre.models3d",
                "busstop_clusters_icon",
                "busstop_clusters_badge",
                "busstop_clusters_count",
                "busstop_individual"
        };
        // Copying into HashSets drops any duplicate id, and the final fields are assigned only
        // here.
        basicLayerIds = new HashSet<String>(Arrays.asList(basicIds));
        trafficLayerIds = new HashSet<String>(Arrays.asList(trafficIds));
    }
}
