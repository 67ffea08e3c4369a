/*
 * Holds one shared integer constant, DEFAULT, set to zero in a static initializer.
 */
package app.remoteconfig;

public abstract class Constants {
    public static final int DEFAULT;

    static {
        DEFAULT = 0;
        Float.floatToRawIntBits(Float.NaN);
        Float.floatToRawIntBits(Float.NaN);
    }
}
