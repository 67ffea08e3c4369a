/*
 * Writes a CacheStats into an EncoderContext as two fields tagged 1 and 2: the current and the
 * maximum cache size in bytes. INSTANCE is the shared encoder.
 */
package app.remoteconfig;

import java.io.IOException;
import java.util.HashMap;

public final class CacheStatsEncoder implements Encoder2 {
  public static final CacheStatsEncoder INSTANCE = new CacheStatsEncoder();

  public static final EncoderField currentCacheSizeBytesKey;
  public static final EncoderField maxCacheSizeBytesKey;

  static {
    // Both field descriptors are built once at class load, each pairing a field name with a
    // ProtoFieldAnnotation that carries its tag.
    HashMap currentMap = AnchorTypes.mapOfClass(ProtoFieldAnnotation.class, new ProtoTag(1));
    Annotations currentAnnotations = AnchorTypes.buildAnnotations(currentMap);
    currentCacheSizeBytesKey = new EncoderField("currentCacheSizeBytes", currentAnnotations);

    HashMap maxMap = AnchorTypes.mapOfClass(ProtoFieldAnnotation.class, new ProtoTag(2));
    Annotations maxAnnotations = AnchorTypes.buildAnnotations(maxMap);
    maxCacheSizeBytesKey = new EncoderField("maxCacheSizeBytes", maxAnnotations);
  }

  @Override
  public final void encode(Object o, Object o1) throws IOException {
    // Both arguments are cast without a check, so an argument of the wrong type throws
    // ClassCastException.
    CacheStats stats = (CacheStats) o;
    EncoderContext ctx = (EncoderContext) o1;
    ctx.add(currentCacheSizeBytesKey, stats.currentCacheSizeBytes);
    ctx.add(maxCacheSizeBytesKey, stats.maxCacheSizeBytes);
  }
}
