package app.remoteconfig;

import android.graphics.drawable.Drawable;

import com.lanvenor.nenativemap.LngLat;

/**
 * How a marker is to be made: where it stands, its image (a drawable, or a sprite by name in a
 * style), its size in dp, its anchor and how it is ordered and collides with other markers.
 */
public class MarkerOptions {
    public LngLat position;
    public Drawable icon;
    public String iconName;
    public String style;
    public String markerName;
    public Anchor anchor;
    public int size = 36;
    public int order;
    public int drawOrder;
    public int zIndex;
    public boolean flat;
    public boolean collide = true;
    public boolean interactive = true;
    /** Whether the user may drag the marker (the main map's waypoint marker is not draggable). */
    public boolean draggable;

    public void setSize(int size) {
        this.size = size;
    }
}
