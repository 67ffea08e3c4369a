/*
 * Encodes a profiling trigger by writing its trigger value as a string under the field named
 * "trigger".
 */
package app.remoteconfig;

import java.io.IOException;

public final class TriggerEncoder implements ValueEncoder {
    public static final TriggerEncoder INSTANCE = new TriggerEncoder();
    public static final EncoderField TRIGGER_DESCRIPTOR = EncoderField.of("trigger");

    @Override
    public final void encode(Object config, Object context) throws IOException {
        BaseConfig profilingTrigger = (BaseConfig) config;
        EncoderContext eventEncoderBuilder = (EncoderContext) context;
        // The config must really be a ProfilingTrigger; any other BaseConfig fails here with
        // ClassCastException.
        eventEncoderBuilder.str(TRIGGER_DESCRIPTOR, ((ProfilingTrigger) profilingTrigger).trigger);
    }
}
