package app.remoteconfig;

public final class Offset {
    /**
     * Both bits set, so x and y are zero.
     */
    public static final Offset ZERO = new Offset(3, 0.0f);
    public final float x;
    public final float y;

    // Bit 0 of mask selects the default x; y always defaults to zero
    public Offset(int mask, float x) {
        this((mask & 1) != 0 ? 0.0f : x, 0.0f);
    }

    public Offset(float x, float y) {
        this.x = x;
        this.y = y;
    }
}
