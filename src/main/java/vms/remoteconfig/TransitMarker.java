package vms.remoteconfig;

import com.lanvenor.nenativemap.LngLat;

/**
 * Written from its reader (vms MainMapScreen): a marker of the home transit overlay, its position
 * and its line. Nothing in the tree makes one (TransitExploreState.markers() holds none).
 */
public final class TransitMarker {
    public final LngLat position;
    public final LineStyle line;

    public TransitMarker(LngLat position, LineStyle line) {
        this.position = position;
        this.line = line;
    }
}
