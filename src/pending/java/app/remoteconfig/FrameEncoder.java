/*
 * Writes a thread report into an encoder context as three named fields: its name, its importance
 * as an int, and its frames. The field keys are created once and reused by the singleton on every
 * call.
 */
package app.remoteconfig;

import java.io.IOException;

public final class FrameEncoder implements ValueEncoder {
    public static final FrameEncoder INSTANCE = new FrameEncoder();

    public static final FieldKey nameKey = FieldKey.of("name");

    public static final FieldKey importanceKey = FieldKey.of("importance");

    public static final FieldKey framesKey = FieldKey.of("frames");

    @Override
    public final void encode(Object value, Object target) throws IOException {
        ThreadReport thread = (ThreadReport) value;
        EncoderContext context = (EncoderContext) target;
        String name = ((ThreadReportData) thread).name;
        context.add(nameKey, name);
        ThreadReportData threadData = (ThreadReportData) thread;
        context.addInt(importanceKey, threadData.importance);
        context.add(framesKey, threadData.frames);
    }
}
