/*
 * Exposes coordinates, a zoom level and a timestamp through three getters.
 */
package app.remoteconfig;

public interface MeasurementSource {
    PaintPainter getCoordinates();

    float getZoom();

    long getTimestamp();
}
