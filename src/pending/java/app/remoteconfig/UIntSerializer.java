/*
 * Serializes the Kotlin UInt type as an inline primitive INT. Decoding reads an int and boxes it
 * in a UIntBox; encoding writes the UIntBox's data field.
 */
package app.remoteconfig;

public final class UIntSerializer implements KSerializer {
    public static final UIntSerializer INSTANCE = new UIntSerializer();
    public static final PrimitiveSerialDescriptor descriptor = SnapshotUtils.createDescriptor("kotlin.UInt", PrimitiveKind.INT);

    @Override
    public final Object deserialize(ValueSource2 valueSource2) {
        int value = valueSource2.withSource(descriptor).intValue();
        return new UIntBox(value);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        int value = ((UIntBox) obj).data;
        // This class does no range check or conversion, so the same 32 bits are written out as
        // were read in.
        encoder.encodeInline(descriptor).encodeInt(value);
    }
}
