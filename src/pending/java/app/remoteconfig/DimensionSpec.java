package app.remoteconfig;

public class DimensionSpec extends SavedPlacesEvent {
    /**
     * Shared default of 180 by 400, kept apart from the instance width and height.
     */
    public static final Bounds DEFAULT_BOUNDS = new Bounds(180, 400);
    public final int height;
    public final int width;

    public DimensionSpec(int width2, int height2) {
        this.width = width2;
        this.height = height2;
    }
}
