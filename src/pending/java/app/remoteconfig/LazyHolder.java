/*
 * Holds one shared LazyValue built from a ComposerFactory.
 */
package app.remoteconfig;

public abstract class LazyHolder {

    public static final LazyValue LAZY_VALUE = new LazyValue(new ComposerFactory(6));
}
