/*
 * Exposes a constant flag of 0; loading the class also runs two calls whose results are dropped.
 */
package app.remoteconfig;

public abstract class ThemeDefaults2 {
    public static final int DEFAULT_FLAG;

    static {
        DEFAULT_FLAG = 0;
        CoroutineBuilders.color(4284900966L);
        PaddingModifier2.createSpec(3, 0.0F);
    }
}
