/*
 * Holds a constant zero; its static initializer also looks up this class's loader.
 */
package app.remoteconfig;

public abstract class ClassLoaderHolder {
    public static final int value;

    static {
        ClassLoaderHolder.class.getClassLoader();
        value = 0;
    }
}
