/*
 * Holds one shared static ObjectPool, created with the argument 8 when the class loads.
 */
package app.remoteconfig;

public final class PoolHolder {
    public static final ObjectPool pool = new ObjectPool(8);
}
