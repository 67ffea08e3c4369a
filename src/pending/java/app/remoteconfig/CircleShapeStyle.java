/*
 * Shape whose type name is "circle", holding stroke, fill and dash Point2 values in mutable
 * fields.
 */
package app.remoteconfig;

public final class CircleShapeStyle extends Shape {
    public Point2 dashPaint;
    public Point2 fillPaint;
    public Point2 strokePaint;

    @Override
    public final String getTypeName() {
        return "circle";
    }
}
