/*
 * Holds one shared instance in INSTANCE; the class declares no state.
 */
package app.remoteconfig;

public final class Defaults3 {
    public static final Defaults3 INSTANCE = new Defaults3();
}
