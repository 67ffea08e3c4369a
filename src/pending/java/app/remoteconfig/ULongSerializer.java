/*
 * Singleton serializer for kotlin.ULong. It encodes by unwrapping the long held in a p38 and
 * writing it through encoder.h(descriptor), and it decodes by reading a long the same way and
 * rewrapping it.
 */
package app.remoteconfig;

public final class ULongSerializer implements z83 {
  public static final ULongSerializer INSTANCE = new ULongSerializer();
  public static final f13 descriptor = cp4.b("kotlin.ULong", gt3.a);

  @Override
  public final void a(w87 encoder, Object value) {
    // Any value that is not a p38 fails this cast with a ClassCastException.
    long j = ((p38) value).a;
    encoder.h(descriptor).k(j);
  }

  @Override
  public final Object c(fd1 decoder) {
    long j = decoder.h(descriptor).r();
    return new p38(j);
  }

  @Override
  public final ws6 d() {
    return descriptor;
  }
}
