package app.remoteconfig;

import com.lanvenor.nenativemap.LngLat;

/** A stop along a line's whole trip; timeText is its offset in seconds from the trip's start. */
public final class PathNode {
    public final int id;
    public final String name;
    public final LngLat position;
    public final String timeText;

    public PathNode(int id, String name, LngLat position, String timeText) {
        this.id = id;
        this.name = name;
        this.position = position;
        this.timeText = timeText;
    }
}
