/*
 * Describes a camera move that changes only the zoom: getCameraPosition reads the map's current
 * position and rebuilds it with the stored zoom, keeping target, tilt, bearing and padding as they
 * were.
 */
package app.remoteconfig;

import org.maplibre.android.camera.CameraPosition;
import org.maplibre.android.maps.MapLibreMap;

public final class ZoomCameraUpdate implements CameraPositionProvider {
    public final double zoom;

    public ZoomCameraUpdate(double d) {
        this.zoom = d;
    }

    @Override // app.remoteconfig.CameraPositionProvider
    public final CameraPosition getCameraPosition(MapLibreMap mapLibreMap) {
        // These getClass calls throw NullPointerException when the map or its current camera
        // position is null.
        mapLibreMap.getClass();
        CameraPosition cameraPositionD = mapLibreMap.getCameraPosition();
        cameraPositionD.getClass();
        return new CameraPosition(cameraPositionD.target, this.zoom, cameraPositionD.tilt, cameraPositionD.bearing, cameraPositionD.padding);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            // Equality requires exactly this class, not a subclass, and compares zoom with
            // Double.compare, so two NaN zooms count as equal.
            return obj != null && ZoomCameraUpdate.class.equals(obj.getClass()) && Double.compare(((ZoomCameraUpdate) obj).zoom, this.zoom) == 0 && Float.compare(0.0f, 0.0f) == 0 && Float.compare(0.0f, 0.0f) == 0;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        double d = this.zoom;
        return ((Float.floatToIntBits(0.0f) + ((Float.floatToIntBits(0.0f) + (Double.valueOf(d).hashCode() + 93)) * 31)) * 31) + Float.floatToIntBits(0.0f);
    }

    @Override
    public final String toString() {
        return "ZoomUpdate{type=3, zoom=" + this.zoom + "";
    }
}
