/*
 * Float-array support on top of PrimitiveArraySchema. It reports array sizes and wraps an existing
 * array into a growable FloatArrayBuilder. It also appends decoded elements to that builder and
 * encodes the first n elements of an array in index order.
 */
package app.remoteconfig;

public final class FloatArraySchema extends PrimitiveArraySchema {
    /**
     * Shared instance that uses FloatSerializer for the individual elements.
     */
    public static final FloatArraySchema instance = new FloatArraySchema(FloatSerializer.INSTANCE);

    public FloatArraySchema(ValueSerializer elementSerializer) {
        super(elementSerializer);
    }

    @Override
    public final int size(Object arg) {
        float[] array = (float[]) arg;
        return array.length;
    }

    @Override
    public final void write(ElementDecoder decoder, int index, Object value) {
        FloatArrayBuilder builder = (FloatArrayBuilder) value;
        float element = decoder.decodeFloatElement(this.descriptor, index);
        // The buffer grows before the write, so the write at position stays inside the buffer.
        ArrayBuilder.ensureExtraCapacity(builder);
        builder.buffer[builder.position++] = element;
    }

    @Override
    public final Object wrapArray(Object value) {
        float[] array = (float[]) value;
        FloatArrayBuilder builder = new FloatArrayBuilder();
        builder.buffer = array;
        // Setting position to the array length makes decoded elements append after the values
        // already present.
        builder.position = array.length;
        builder.ensureCapacity(10);
        return builder;
    }

    @Override
    public final Object defaultValue() {
        // An empty array serves as the starting value when nothing is supplied.
        return new float[0];
    }

    @Override
    public final void serializeValues(ElementEncoder encoder, Object obj, int i) {
        float[] array = (float[]) obj;
        // Only the first i elements are written, each announced by beginElement with its index
        // before its float.
        for (int i2 = 0; i2 < i; i2++) {
            float f = array[i2];
            encoder.beginElement(this.descriptor, i2);
            encoder.encodeFloat(f);
        }
    }
}
