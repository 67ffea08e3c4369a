/*
 * Wraps a provider so that its value is computed once and shared by every later get. wrapProvider
 * is what seeds the UNINITIALIZED sentinel and the delegate. get reads the volatile instance
 * without locking, and computes under the object's monitor only while the sentinel is still in
 * place.
 */
package app.remoteconfig;

/**
 * A thread-safe memoizing provider that caches a single instance of the value.
 */
public final class DoubleCheck implements ScopedProvider {
    /**
     * A private sentinel object that no delegate can return, so a null result can still be cached
     * as a real value.
     */
    public static final Object UNINITIALIZED = new Object();

    public volatile ScopedProvider delegate;
    public volatile Object instance;

    public DoubleCheck() {
    }

    @Override
    public final Object get() {
        Object current = this.instance;
        Object uninitialized = UNINITIALIZED;
        if (current != uninitialized) {
            return current;
        }
        Object result;
        synchronized (this) {
            result = this.instance;
            if (result == uninitialized) {
                result = this.delegate.get();
                // Read again after calling the delegate, so a recursive get that already stored a
                // value is caught: the same value is accepted, a different one throws.
                Object existing = this.instance;
                if (existing != uninitialized && existing != result) {
                    throw new IllegalStateException("Scoped provider was invoked recursively returning different results: " + existing + " & " + result + ". This is likely due to a circular dependency.");
                }
                this.instance = result;
                // Dropping the delegate ensures it is never called again and lets it be collected.
                this.delegate = null;
            }
        }
        return result;
    }

    /**
     * Returns a {@link DoubleCheck} instance that wraps the provided delegate if it's not already
     * wrapped.
     */
    public static ScopedProvider wrapProvider(ScopedProvider delegate) {
        // An existing DoubleCheck is returned as is, so wrapping twice never nests memoizers.
        if (delegate instanceof DoubleCheck) {
            return delegate;
        }
        DoubleCheck doubleCheck = new DoubleCheck();
        doubleCheck.instance = UNINITIALIZED;
        doubleCheck.delegate = delegate;
        return doubleCheck;
    }
}
