package app.remoteconfig;

import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.ui.graphics.Shape;

/**
 * Stand-in for an invented name: foundation's shapes under the names some decompiled screens read
 * (as the DpUtils stand-in, which this hands on to): the circle, the rectangle and rounded corners
 * of a dp radius.
 */
public final class Shapes {
    public static final Shape CIRCLE = DpUtils.CIRCLE;
    public static final Shape RECTANGLE = DpUtils.RECTANGLE;
    /** A pill: fully rounded ends (SearchSheetKt's route entry field). */
    public static final RoundedCornerShape Pill = RoundedCornerShapeKt.getCircleShape();

    private Shapes() {
    }

    public static Shape rounded(float radius) {
        return DpUtils.rounded(radius);
    }
}
