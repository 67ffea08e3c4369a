/*
 * Converts long arrays to and from element-wise encoding. sizeOf, newEmpty and toBuilder prepare
 * arrays and builders, readElement appends one decoded long to a builder, and writeElements
 * encodes elements by index.
 */
package app.remoteconfig;

public final class LongArrayAdapter extends PrimitiveArrayAdapter {
    public static final LongArrayAdapter INSTANCE = new LongArrayAdapter(LongElementSerializer.INSTANCE);

    @Override
    public final int sizeOf(Object array) {
        long[] longs = (long[]) array;
        longs.getClass();
        return longs.length;
    }

    @Override
    public final void readElement(ElementDecoder decoder, int index, Object builder) {
        LongArrayBuilder longBuilder = (LongArrayBuilder) builder;
        longBuilder.getClass();
        long decodeLongElement = decoder.decodeLongElement(this.descriptor, index);
        // ensureRoom runs before the write so that the slot at the old size exists; the element
        // lands there and size grows by one, e.g. size 4 writes index 4 and becomes 5.
        ArrayBuilderSupport.ensureRoom(longBuilder);
        int i = longBuilder.size;
        longBuilder.size = i + 1;
        longBuilder.array[i] = decodeLongElement;
    }

    @Override
    public final Object toBuilder(Object array) {
        long[] longs = (long[]) array;
        longs.getClass();
        LongArrayBuilder builder = new LongArrayBuilder();
        builder.array = longs;
        builder.size = longs.length;
        builder.ensureCapacity(10);
        return builder;
    }

    @Override
    public final Object newEmpty() {
        return new long[0];
    }

    @Override
    public final void writeElements(ElementEncoder encoder, Object array, int indexedGetSize) {
        long[] longs = (long[]) array;
        encoder.getClass();
        longs.getClass();
        // Only the first indexedGetSize elements are written; a count above the array length ends
        // in ArrayIndexOutOfBoundsException.
        for (int i = 0; i < indexedGetSize; i++) {
            encoder.encodeLongElement(this.descriptor, i, longs[i]);
        }
    }

    public LongArrayAdapter(ElementSerializer serializer) {
        super(serializer);
    }
}
