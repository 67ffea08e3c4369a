/*
 * Writes a TimeRange to an EncoderContext as two fields, startMs and endMs. The static block
 * creates the shared INSTANCE and the two field descriptors. Each descriptor carries a ProtoTag
 * annotation with its field number.
 */
package app.remoteconfig;

import java.io.IOException;
import java.util.HashMap;

public final class TimeRangeEncoder implements ValueEncoder {
    public static final TimeRangeEncoder INSTANCE;

    public static final FieldInfo START_MS_DESCRIPTOR;

    public static final FieldInfo END_MS_DESCRIPTOR;


    public TimeRangeEncoder() {}

    @Override
    public final void encode(Object value, Object encoder) throws IOException {
        TimeRange input = (TimeRange) value;
        EncoderContext encoderData = (EncoderContext) encoder;
        // Fields are written in descriptor number order, 1 then 2.
        encoderData.add(START_MS_DESCRIPTOR, input.startMs);
        encoderData.add(END_MS_DESCRIPTOR, input.endMs);
    }


    static {
        TimeRangeEncoder encoder = new TimeRangeEncoder();
        INSTANCE = encoder;
        // Each annotation map is wrapped as unmodifiable before its descriptor stores it.
        HashMap annotations = AnnotationMaps.of(ProtoTag.class, new ProtoTagImpl(1));
        START_MS_DESCRIPTOR = new FieldInfo("startMs", AnnotationMaps.unmodifiable(annotations));
        HashMap endAnnotations = AnnotationMaps.of(ProtoTag.class, new ProtoTagImpl(2));
        END_MS_DESCRIPTOR = new FieldInfo("endMs", AnnotationMaps.unmodifiable(endAnnotations));
    }
}
