/*
 * Stateless serializer, shared through INSTANCE, that moves Kotlin Float values through a decoder
 * and an encoder as primitive floats.
 */
package app.remoteconfig;

public final class FloatSerializer implements Serializer {
    public static final FloatSerializer INSTANCE = new FloatSerializer();
    public static final PrimitiveDescriptor descriptor = new PrimitiveDescriptor("kotlin.Float", PrimitiveKind.FLOAT);

    @Override
    public final Object deserialize(ValueSource2 decoder) {
        return Float.valueOf(decoder.floatValue());
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        // Any Number is accepted and narrowed to float. A non-Number throws ClassCastException,
        // and null throws NullPointerException.
        encoder.encodeFloat(((Number) value).floatValue());
    }
}
