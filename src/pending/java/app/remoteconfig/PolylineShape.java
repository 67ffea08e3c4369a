/*
 * Shape tagged "polyline" that keeps its vertex coordinates as a flat float array.
 */
package app.remoteconfig;

public class PolylineShape extends Shape {
    public float[] vertices;

    @Override
    public String getShapeType() {
        return "polyline";
    }
}
