/*
 * Lazy value using double-checked locking. The first get runs the initializer under the lock,
 * stores the result in the volatile field and drops the initializer. If the initializer throws,
 * nothing changes and a later get tries again.
 */
package app.remoteconfig;

public final class UnsafeLazy implements LazyValue {
    public static final Object UNINITIALIZED = new Object();
    public volatile LazyValue initializer;
    public volatile Object value;

    public UnsafeLazy(LazyValue initializer) {
        this.value = UNINITIALIZED;
        this.initializer = initializer;
    }

    @Override
    public final Object get() {
        Object v = value;
        if (v == UNINITIALIZED) {
            synchronized (this) {
                v = value;
                if (v == UNINITIALIZED) {
                    v = initializer.get();
                    value = v;
                    initializer = null;
                }
            }
        }
        return v;
    }
}
