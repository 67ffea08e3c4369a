/*
 * Runs one StaticSetup construction when the class initializes, and exposes a shared empty int
 * array.
 */
package app.remoteconfig;

public abstract class EmptyIds {
    static {
        new StaticSetup(0);
    }

    public static final int[] EMPTY = {};
}
