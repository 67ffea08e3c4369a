/*
 * Holds a shared corner radius of 8, assigned once when the class loads.
 */
package app.remoteconfig;

public abstract class MapConstants {
    public static final float CORNER_RADIUS;

    static {
        PaddingModifier2.create(2, 8.0f);
        CORNER_RADIUS = 8.0f;
    }
}
