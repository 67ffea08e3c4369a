/*
 * Serializer for short arrays. Writing walks the array and encodes each element with its index.
 * Reading wraps an existing array in a ShortArrayBuilder and appends decoded shorts at the
 * builder's position. DEFAULT is a shared instance tied to ShortDescriptor.
 */
package app.remoteconfig;

public final class ShortArraySerializer extends ArrayPrimitiveSerializer {
  public static final ShortArraySerializer DEFAULT = new ShortArraySerializer(ShortDescriptor.INSTANCE);

  @Override
  public final int sizeOf(Object obj) {
    short[] sArr = (short[]) obj;
    sArr.getClass();
    return sArr.length;
  }

  @Override
  public final void readAndAppend(Decoder decoder, int index, Object obj) {
    ShortArrayBuilder builder = (ShortArrayBuilder) obj;
    builder.getClass();
    short s = decoder.decodeShortElement(descriptor, index);
    ArrayUtils.requireNonNull(builder);
    // Stores at the current position and then advances it, so elements land in decode order.
    builder.buffer[builder.position++] = s;
  }

  @Override
  public final Object toBuilder(Object obj) {
    short[] sArr = (short[]) obj;
    sArr.getClass();
    ShortArrayBuilder builder = new ShortArrayBuilder();
    builder.buffer = sArr;
    // Position starts at the current length, so decoded elements are appended after the existing
    // ones rather than overwriting them.
    builder.position = sArr.length;
    builder.ensureCapacity(10);
    return builder;
  }

  @Override
  public final Object emptyArray() {
    return new short[0];
  }

  @Override
  public final void writeArray(Encoder encoder, Object obj, int size) {
    short[] sArr = (short[]) obj;
    encoder.getClass();
    sArr.getClass();
    // Only the first size elements are written, so size may be smaller than the array length.
    for (int i2 = 0; i2 < size; i2++) {
      short s = sArr[i2];
      encoder.encodeElement(descriptor, i2);
      encoder.encodeShort(s);
    }
  }

  public ShortArraySerializer(Descriptor descriptor) {
    super(descriptor);
  }
}
