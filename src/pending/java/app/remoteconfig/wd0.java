/*
 * Handles byte arrays for a kt5-based serializer. h gives the length and n an empty array; k wraps
 * an existing array in a td0 builder whose count starts at the array length; j decodes one byte
 * and appends it; o writes the first size bytes, each after encoder.f is called with its index.
 */
package app.remoteconfig;

public final class wd0 extends kt5 {
    public static final wd0 c = new wd0(fe0.a);

    @Override
    public final void j(zw0 decoder, int index, Object builder) {
        td0 arrayBuilder = (td0) builder;
        arrayBuilder.getClass();
        byte element = decoder.i(this.b, index);
        it5.c(arrayBuilder);
        int position = arrayBuilder.b;
        // The old count is the write slot and then goes up by one, so decoded bytes are appended
        // in order.
        arrayBuilder.b = position + 1;
        arrayBuilder.a[position] = element;
    }

    @Override
    public final Object k(Object array) {
        byte[] bytes = (byte[]) array;
        bytes.getClass();
        td0 arrayBuilder = new td0();
        arrayBuilder.a = bytes;
        arrayBuilder.b = bytes.length;
        arrayBuilder.b(10);
        return arrayBuilder;
    }

    @Override
    public final Object n() {
        return new byte[0];
    }

    @Override
    public final int h(Object array) {
        byte[] bytes = (byte[]) array;
        bytes.getClass();
        return bytes.length;
    }

    @Override
    public final void o(a77 encoder, Object value, int size) {
        byte[] bytes = (byte[]) value;
        encoder.getClass();
        bytes.getClass();
        // Only indices below size are written; a size larger than the array length throws
        // ArrayIndexOutOfBoundsException.
        for (int i = 0; i < size; i++) {
            byte element = bytes[i];
            encoder.f(this.b, i);
            encoder.c(element);
        }
    }

    public wd0(g83 primitiveSerializer) {
        super(primitiveSerializer);
    }
}
