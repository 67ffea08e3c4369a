/*
 * Exposes one shared instance, created eagerly when the class is initialized.
 */
package app.remoteconfig;

public final class SingletonHolder extends SingletonBase {
    public static final SingletonHolder INSTANCE = new SingletonHolder();
}
