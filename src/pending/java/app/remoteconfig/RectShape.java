/*
 * Shape subtype named "rect" that holds six mutable Point2 fields and has no logic of its own.
 */
package app.remoteconfig;

public final class RectShape extends Shape {
    public Point2 leftEdge;
    public Point2 topEdge;
    public Point2 rightEdge;
    public Point2 bottomEdge;
    public Point2 startPoint;
    public Point2 endPoint;

    @Override
    public final String getName() {
        return "rect";
    }
}
