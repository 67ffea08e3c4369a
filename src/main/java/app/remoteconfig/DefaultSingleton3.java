/*
 * Single shared RemoteConfigBase instance, created eagerly at class initialization.
 */
package app.remoteconfig;

public final class DefaultSingleton3 extends RemoteConfigBase {
    public static final DefaultSingleton3 INSTANCE = new DefaultSingleton3();
}
