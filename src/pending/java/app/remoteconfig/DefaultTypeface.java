/*
 * Shared single TypefaceBase instance, created once when the class initializes.
 */
package app.remoteconfig;

public final class DefaultTypeface extends TypefaceBase {
    public static final DefaultTypeface INSTANCE;

    static {
        INSTANCE = new DefaultTypeface();
    }
}
