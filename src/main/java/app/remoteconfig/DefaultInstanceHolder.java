/*
 * Exposes one shared instance, created when the class loads, as INSTANCE.
 */
package app.remoteconfig;

public final class DefaultInstanceHolder extends RemoteConfigBase {
    public static final DefaultInstanceHolder INSTANCE = new DefaultInstanceHolder();
}
