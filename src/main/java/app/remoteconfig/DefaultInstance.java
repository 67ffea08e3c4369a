/*
 * Shared single instance of InitializationStatus that adds no state.
 */
package app.remoteconfig;

public final class DefaultInstance extends InitializationStatus {
    public static final DefaultInstance INSTANCE = new DefaultInstance();
}
