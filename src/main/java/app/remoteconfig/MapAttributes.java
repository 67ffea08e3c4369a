/*
 * Reads zoom, a center LatLng, bearing and tilt from a TypedArray at fixed indices. With a null
 * array, center stays null and the other three keep -1.
 */
package app.remoteconfig;

import android.content.res.TypedArray;

import org.maplibre.android.geometry.LatLng;

public final class MapAttributes {
    public double bearing;
    public LatLng center;
    public double tilt;
    public double zoom;

    public MapAttributes(TypedArray typedArray) {
        // These -1 values remain only when typedArray is null; otherwise each field is
        // overwritten, with 0 when the attribute is missing.
        this.zoom = -1.0d;
        this.bearing = -1.0d;
        this.tilt = -1.0d;
        if (typedArray != null) {
            this.zoom = typedArray.getFloat(7, 0.0f);
            this.center = new LatLng(typedArray.getFloat(13, 0.0f), typedArray.getFloat(14, 0.0f));
            typedArray.getFloat(8, 0.0f);
            this.bearing = typedArray.getFloat(15, 0.0f);
            typedArray.getFloat(12, 0.0f);
            typedArray.getFloat(9, 36.869896f);
            this.tilt = typedArray.getFloat(16, 0.0f);
        }
    }
}
