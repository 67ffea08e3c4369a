/*
 * ChildStateBase subtype whose type name is "svg", holding stroke, fill, dash and width Point2
 * fields.
 */
package app.remoteconfig;

public final class SvgShapeStyle extends ChildStateBase {
    public Point2 dashPaint;
    public Point2 fillPaint;
    public Point2 strokePaint;
    public Point2 widthPaint;

    @Override
    public final String getTypeName() {
        return "svg";
    }
}
