package app.remoteconfig;

import androidx.compose.ui.graphics.Shape;

/**
 * Stand-in for an invented name: the pill shape of the screens' buttons and chips (foundation's
 * CircleShape, fully rounded ends, as DpUtils.CIRCLE) and ui's RectangleShape.
 */
public final class ShapeDefaults {
    public static final Shape pill = DpUtils.CIRCLE;
    public static final Shape rectangle = DpUtils.RECTANGLE;

    private ShapeDefaults() {
    }
}
