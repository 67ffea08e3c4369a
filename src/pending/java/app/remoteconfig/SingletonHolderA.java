/*
 * Exposes one shared SingletonHolderA instance, created when the class loads.
 */
package app.remoteconfig;

public final class SingletonHolderA extends SingletonBase {
    public static final SingletonHolderA INSTANCE = new SingletonHolderA();
}
