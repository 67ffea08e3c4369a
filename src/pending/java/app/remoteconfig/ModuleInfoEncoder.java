/*
 * Writes an image record's fields into an encoding sink under fixed field keys: base address,
 * size, name and UUID, in that order.
 */
package app.remoteconfig;

import java.io.IOException;

public final class ModuleInfoEncoder implements ValueEncoder {
    public static final ModuleInfoEncoder INSTANCE = new ModuleInfoEncoder();
    public static final FieldKey BASE_ADDRESS_KEY = FieldKey.of("baseAddress");
    public static final FieldKey SIZE_KEY = FieldKey.of("size");
    public static final FieldKey NAME_KEY = FieldKey.of("name");
    public static final FieldKey UUID_KEY = FieldKey.of("uuid");

    @Override
    public final void encode(Object value, Object context) throws IOException {
        // Both arguments must be the expected types, and the record must also be an
        // ImageRecordData, or the casts throw.
        ImageRecord record = (ImageRecord) value;
        EncodingSink sink = (EncodingSink) context;
        sink.putLong(BASE_ADDRESS_KEY, ((ImageRecordData) record).baseAddress);
        sink.putLong(SIZE_KEY, ((ImageRecordData) record).size);
        sink.putObject(NAME_KEY, ((ImageRecordData) record).name);
        String uuid = ((ImageRecordData) record).uuid;
        // The UUID is written as bytes in the default charset, or as null when absent.
        sink.putObject(UUID_KEY, uuid != null ? uuid.getBytes(TextEncodings.DEFAULT_CHARSET) : null);
    }
}
