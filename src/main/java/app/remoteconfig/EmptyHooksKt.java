/*
 * Provides two static methods that take no arguments and do nothing.
 */
package app.remoteconfig;

public abstract class EmptyHooksKt {
    public static void emptyAction() {
    }

    public static void emptyHook() {
    }
}
