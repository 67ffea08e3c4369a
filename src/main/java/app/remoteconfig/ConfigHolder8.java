/*
 * Holds one shared NoOpCharacterStyle instance, created once when the class loads.
 */
package app.remoteconfig;

public abstract class ConfigHolder8 {
    public static final NoOpCharacterStyle defaultInstance = new NoOpCharacterStyle();
}
