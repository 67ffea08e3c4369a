/*
 * Provides a single shared Context instance through INSTANCE.
 */
package app.remoteconfig;

public final class SingletonContext extends Context {
    public static final SingletonContext INSTANCE = new SingletonContext();
}
