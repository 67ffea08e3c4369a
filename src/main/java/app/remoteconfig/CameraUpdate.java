package app.remoteconfig;

import android.graphics.Rect;

import com.lanvenor.nenativemap.Camera;
import com.lanvenor.nenativemap.LngLat;

/**
 * A change of the map camera as the map engine takes it (written from its callers): the flags say
 * which parts are set; a bounds change fits the two corners into the view less the padding. The
 * map controller resolves it against its camera when it is applied.
 */
public class CameraUpdate extends Camera {
    public static final int SET_LNGLAT = 1;
    public static final int SET_ZOOM = 2;
    public static final int SET_ROTATION = 8;
    public static final int SET_TILT = 32;
    public static final int SET_BOUNDS = 128;

    public int flags;
    public double longitude;
    public double latitude;
    /** The south-west and north-east corners of a bounds change. */
    public LngLat boundsMin;
    public LngLat boundsMax;
    /** The padding of a bounds change, in pixels: left, top, right, bottom. */
    public Rect padding;
}
