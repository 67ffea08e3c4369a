package app.remoteconfig;

/**
 * Written from its callers (the car map's surface owner, the car screens): the margins of an area
 * of the car screen from the surface's edges, in pixels. A 100,50,700,400 area on an 800x480
 * surface has top 50, left 100, bottom 80 and right 100.
 */
public final class EdgeInsets {
    public final double top;
    public final double left;
    public final double bottom;
    public final double right;

    public EdgeInsets(double top, double left, double bottom, double right) {
        this.top = top;
        this.left = left;
        this.bottom = bottom;
        this.right = right;
    }

    @Override
    public String toString() {
        return "EdgeInsets(top=" + top + ", left=" + left + ", bottom=" + bottom + ", right=" + right + ")";
    }
}
