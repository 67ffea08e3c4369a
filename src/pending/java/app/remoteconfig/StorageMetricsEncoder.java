/*
 * Encodes an object's storage metrics as a single field named storageMetrics with tag 1. encode
 * takes a ValueHolder3 and adds its metrics to the given EncoderContext under that field.
 */
package app.remoteconfig;

import java.io.IOException;
import java.util.HashMap;

public final class StorageMetricsEncoder implements Encoder2 {
    public static final StorageMetricsEncoder INSTANCE = new StorageMetricsEncoder();
    public static final EncoderField STORAGE_METRICS;

    static {
        HashMap tags = AnchorTypes.mapOf(FieldTag.class,
                new TagAnnotation(1));
        STORAGE_METRICS = new EncoderField("storageMetrics", AnchorTypes.readOnly(
                tags));
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        // Any object that is not a ValueHolder3 fails this cast.
        ValueHolder3 holder = (ValueHolder3) obj;
        ((EncoderContext) obj2).add(STORAGE_METRICS, holder.metrics);
    }
}
