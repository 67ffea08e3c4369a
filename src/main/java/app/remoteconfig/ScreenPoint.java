package app.remoteconfig;

/**
 * Written from its callers (the car map's surface owner and its gesture listeners): a point on the
 * car screen in pixels, such as the centre of the visible area that a scroll moves the map from.
 */
public final class ScreenPoint {
    public final double x;
    public final double y;

    public ScreenPoint(double x, double y) {
        this.x = x;
        this.y = y;
    }

    @Override
    public String toString() {
        return "ScreenPoint(" + x + ", " + y + ")";
    }
}
