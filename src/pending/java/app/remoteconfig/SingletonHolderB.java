/*
 * Exposes one shared SingletonHolderB instance, created when the class loads.
 */
package app.remoteconfig;

public final class SingletonHolderB extends HolderBase {
    public static final SingletonHolderB INSTANCE = new SingletonHolderB();
}
