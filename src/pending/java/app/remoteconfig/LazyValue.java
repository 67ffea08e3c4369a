/*
 * Computes a value once, on the first getValue(), through the stored initializer, then caches it
 * and drops the initializer. Java serialization writes a ValueBox holding the computed value
 * instead, which forces initialization, and reading this class directly is refused.
 */
package app.remoteconfig;

import java.io.InvalidObjectException;
import java.io.ObjectInputStream;
import java.io.Serializable;
import kotlin.jvm.functions.Function0;

public final class LazyValue implements ValueSource, Serializable {
    public Object value = RgbEncoder.UNINITIALIZED;
    public Function0 initializer;

    private final void readObject(ObjectInputStream objectInputStream) throws InvalidObjectException {
        throw new InvalidObjectException("Deserialization is supported via proxy only");
    }

    private final Object writeReplace() {
        return new ValueBox(getValue());
    }

    @Override // app.remoteconfig.ValueSource
    public final Object getValue() {
        Object obj = this.value;
        if (obj == RgbEncoder.UNINITIALIZED) {
            Function0 function0 = this.initializer;
            // Throws NullPointerException if no initializer was set before the first read.
            function0.getClass();
            obj = function0.invoke();
            // Clearing the initializer after caching releases whatever it captured, and the
            // UNINITIALIZED check keeps it from being called again.
            this.value = obj;
            this.initializer = null;
        }
        return obj;
    }

    @Override
    public final String toString() {
        // Never runs the initializer; it only reports the value that is already cached.
        return this.value != RgbEncoder.UNINITIALIZED ? String.valueOf(getValue()) : "Lazy value not initialized yet.";
    }
}
