/*
 * Encodes and decodes int arrays through PrimitiveArrayCodec, using the shared IntCodec for
 * elements. Decoding goes through an IntArrayBuilder: toBuilder seeds it from an array, and each
 * writeInto call reads one element and appends it at the builder's position.
 */
package app.remoteconfig;

public final class IntArraySerializer extends PrimitiveArrayCodec {
    public static final IntArraySerializer INSTANCE = new IntArraySerializer(IntCodec.INSTANCE);

    public IntArraySerializer(ElementCodec intSerializer) {
        super(intSerializer);
    }

    @Override
    public final Object toBuilder(Object any) {
        int[] collection = (int[]) any;

        IntArrayBuilder builder = new IntArrayBuilder();
        builder.buffer = collection;
        // Position starts at the array's length, so elements decoded later go after the existing
        // ones instead of overwriting them.
        builder.position = collection.length;
        builder.ensureCapacity(10);
        return builder;
    }

    @Override
    public final Object newEmpty() {
        return new int[0];
    }

    @Override
    public final void writeValues(CompositeWriter writer, Object collection, int i) {
        int[] array = (int[]) collection;

        // Writes only the first i elements; each one is preceded by beginElement with its index.
        for (int index = 0; index < i; index++) {
            int element = array[index];
            writer.beginElement(this.descriptor, index);
            writer.writeInt(element);
        }
    }

    @Override
    public final void writeInto(CompositeReader reader, int i, Object collector) {
        IntArrayBuilder builder;
        builder = (IntArrayBuilder) collector;

        int element = reader.readInt(this.descriptor, i);

        // Making room before the store keeps position inside the buffer when the builder is full.
        BuilderCapacity.ensureRoom(builder);
        int index = builder.position;
        builder.position = index + 1;
        builder.buffer[index] = element;
    }

    @Override
    public final int sizeOf(Object o) {
        int[] collection = (int[]) o;
        return collection.length;
    }
}
