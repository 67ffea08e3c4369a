/*
 * A gradient whose tagName is "linearGradient", holding four public Point2 fields that are not set
 * here.
 */
package app.remoteconfig;

public final class LinearGradientShader extends GradientBase {

    public Point2 startPoint;
    public Point2 endPoint;

    public Point2 startColor;
    public Point2 endPosition;

    @Override
    public final String tagName() {
        return "linearGradient";
    }
}
