/*
 * Serializes Kotlin's Unit by delegating to an ObjectSerializer. Encoding hands the value to the
 * delegate, and decoding discards the delegate's result and always returns Unit.INSTANCE. The
 * schema is the delegate's.
 */
package app.remoteconfig;

import kotlin.Unit;

public final class SerializerHolder2 implements ValueSerializer {
    public final ObjectSerializer delegate = new ObjectSerializer();
    public static final SerializerHolder2 INSTANCE = new SerializerHolder2();

    @Override
    public final void encode(ValueSink encoder, Object value) {
        // Any value that is not Unit fails this cast with a ClassCastException before the delegate
        // sees it.
        Unit value2 = (Unit) value;
        this.delegate.encode(encoder, value2);
    }

    @Override
    public final Object decode(ValueSource2 decoder) {
        // The delegate still consumes its input from the decoder; only its return value is
        // replaced with the shared Unit instance.
        this.delegate.decode(decoder);
        return Unit.INSTANCE;
    }

    @Override
    public final SerialSchema getSchema() {
        return this.delegate.getSchema();
    }
}
