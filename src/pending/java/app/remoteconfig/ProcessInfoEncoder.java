/*
 * Serializes a ProcessDetails2 into an EncoderContext as four named fields, using one shared
 * INSTANCE. The key objects are created once and reused.
 */
package app.remoteconfig;

import java.io.IOException;

public final class ProcessInfoEncoder implements Encoder2 {
    public static final ProcessInfoEncoder INSTANCE = new ProcessInfoEncoder();
    public static final EncoderField PROCESS_NAME_KEY = EncoderField.of("processName");
    public static final EncoderField PID_KEY = EncoderField.of("pid");
    public static final EncoderField IMPORTANCE_KEY = EncoderField.of("importance");
    public static final EncoderField DEFAULT_PROCESS_KEY = EncoderField.of("defaultProcess");

    public ProcessInfoEncoder() {
    }

    @Override
    public final void encode(Object o, Object o1) throws IOException {
        ProcessDetails2 encodable = (ProcessDetails2) o;
        EncoderContext encoderContext = (EncoderContext) o1;
        encoderContext.addObject(PROCESS_NAME_KEY, encodable.processName);
        encoderContext.addInt(PID_KEY, encodable.pid);
        encoderContext.addInt(IMPORTANCE_KEY, encodable.importance);
        encoderContext.addBoolean(DEFAULT_PROCESS_KEY, encodable.defaultProcess);
    }
}
