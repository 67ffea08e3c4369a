package app.remoteconfig;

public class DimensionSpec extends SavedPlacesEvent {
    /**
     * Shared default of 180 by 400, kept apart from the instance width and height.
     */
    public static final DimensionSpec DEFAULT_BOUNDS = new DimensionSpec(180, 400);
    /** The route sheet's reset event (SwitchedSuspendLambda) reads the shared default under this name. */
    public static final DimensionSpec RESET = DEFAULT_BOUNDS;
    public final int height;
    public final int width;

    public DimensionSpec(int width2, int height2) {
        this.width = width2;
        this.height = height2;
    }
}
