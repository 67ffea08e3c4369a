package app.remoteconfig;

import androidx.compose.ui.graphics.Shape;

/**
 * Stand-in for an invented name: foundation's shapes under the names some decompiled screens read
 * (as the DpUtils stand-in, which this hands on to): the circle, the rectangle and rounded corners
 * of a dp radius.
 */
public final class Shapes {
    public static final Shape CIRCLE = DpUtils.CIRCLE;
    public static final Shape RECTANGLE = DpUtils.RECTANGLE;

    private Shapes() {
    }

    public static Shape rounded(float radius) {
        return DpUtils.rounded(radius);
    }
}
