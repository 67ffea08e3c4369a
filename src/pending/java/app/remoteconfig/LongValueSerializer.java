/*
 * A shared serializer for long values: it reports a primitive descriptor named kotlin.Long and
 * writes and reads values as longs.
 */
package app.remoteconfig;

public final class LongValueSerializer implements ValueSerializer {
    public static final LongValueSerializer instance = new LongValueSerializer();
    public static final PrimitiveDescriptor descriptor = new PrimitiveDescriptor("kotlin.Long", PrimitiveKinds.LONG);

    @Override
    public final SerialTypeDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(ValueEncoder encoder, Object obj) {
        // Any Number is accepted and converted to long; a non-Number throws ClassCastException.
        encoder.encodeLong(((Number) obj).longValue());
    }

    @Override
    public final Object deserialize(ValueSource2 valueSource2) {
        return valueSource2.longValue();
    }
}
