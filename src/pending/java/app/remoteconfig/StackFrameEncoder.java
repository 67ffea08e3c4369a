/*
 * Serializes a stack frame into an EncoderContext as five named fields through one shared
 * INSTANCE. pc and offset are written as longs, symbol and file as objects, and importance as an
 * int.
 */
package app.remoteconfig;

import java.io.IOException;

public final class StackFrameEncoder implements Encoder2 {
    public static final StackFrameEncoder INSTANCE = new StackFrameEncoder();
    public static final EncoderField PC_KEY = EncoderField.of("pc");
    public static final EncoderField SYMBOL_KEY = EncoderField.of("symbol");
    public static final EncoderField FILE_KEY = EncoderField.of("file");
    public static final EncoderField OFFSET_KEY = EncoderField.of("offset");
    public static final EncoderField IMPORTANCE_KEY = EncoderField.of("importance");

    public StackFrameEncoder() {
    }

    @Override
    public final void encode(Object o, Object o1) throws IOException {
        // The frame is treated as a StackFrameData; a StackFrame of any other class fails the
        // cast.
        StackFrame encodable = (StackFrame) o;
        EncoderContext encoderContext = (EncoderContext) o1;
        encoderContext.addLong(PC_KEY, ((StackFrameData) encodable).pc);
        StackFrameData frame = (StackFrameData) encodable;
        encoderContext.addObject(SYMBOL_KEY, frame.symbol);
        encoderContext.addObject(FILE_KEY, frame.file);
        encoderContext.addLong(OFFSET_KEY, frame.offset);
        encoderContext.addInt(IMPORTANCE_KEY, frame.importance);
    }
}
