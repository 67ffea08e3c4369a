/*
 * Exposes one shared DefaultSingleton through INSTANCE, adding nothing to SingletonBase.
 */
package app.remoteconfig;

public final class DefaultSingleton extends SingletonBase {

    public static final DefaultSingleton INSTANCE = new DefaultSingleton();

}
