/*
 * Serializes char arrays. size reports the array length, and writeElements emits each char tagged
 * with its index. Reading appends one decoded char per call into a CharArrayBuilder, which
 * toBuilder can seed from an existing array. The shared INSTANCE uses the default codec config.
 */
package app.remoteconfig;

public final class CharArrayCodec extends ArrayCodecBase {
  public static final CharArrayCodec INSTANCE =
      new CharArrayCodec(CodecDefaults.DEFAULT);

  @Override
  public int size(Object collection) {
    char[] ca = (char[]) collection;
    ca.getClass();
    return ca.length;
  }

  @Override
  public void readInto(
      ElementDecoder reader,
      int tag,
      Object collBuilder) {
    CharArrayBuilder builder = (CharArrayBuilder) collBuilder;
    builder.getClass();
    char value = reader.readChar(descriptor, tag);
    // Must run before the store, because the post-increment of length assumes a free slot at the
    // current end.
    BuilderChecks.ensureSpace(builder);
    builder.chars[builder.length++] = value;
  }

  @Override
  public Object toBuilder(Object collection) {
    char[] ca = (char[]) collection;
    ca.getClass();
    CharArrayBuilder builder = new CharArrayBuilder();
    builder.chars = ca;
    // Starting length at the full array length makes later reads append after the existing chars
    // instead of overwriting them.
    builder.length = ca.length;
    builder.ensureCapacity(10);
    return builder;
  }

  @Override
  public Object emptyValue() {
    return new char[0];
  }

  @Override
  public void writeElements(
      ElementEncoder writer,
      Object collection,
      int size) {
    char[] ca = (char[]) collection;
    writer.getClass();
    ca.getClass();
    // Writes the first size chars. A size larger than the array length throws
    // ArrayIndexOutOfBoundsException.
    for (int i = 0; i < size; i++) {
      char value = ca[i];
      writer.writeTag(descriptor, i);
      writer.writeChar(value);
    }
  }

  public CharArrayCodec(CodecConfig config) {
    super(config);
  }
}
