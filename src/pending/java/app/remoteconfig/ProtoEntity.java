/*
 * Message type with a presence bit field, a long timestamp and a string value, registered with its
 * shared default instance when the class loads. dynamicMethod maps numeric operation codes to the
 * objects the message runtime asks for: schema info, new instances, a builder, the default
 * instance and a shared parser.
 */
package app.remoteconfig;

public final class ProtoEntity extends GeneratedMessage2 {
    private static volatile Tag2 PARSER;
    private static final ProtoEntity DEFAULT_INSTANCE = new ProtoEntity();
    private int bitField0_;
    private long timestamp_;
    private String stringValue_ = "";

    static {
        GeneratedMessage2.registerDefaultInstance(ProtoEntity.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(int i) {
        // Codes are shifted by one. Code 1 returns byte 1, 3 schema info, 4 a new message, 5 a
        // builder, 6 the default instance and 7 the parser. Code 2 and any other code throw
        // NullPointerException.
        int i2 = i - 1;
        if (i2 != 0) {
            if (i2 != 2) {
                if (i2 != 3) {
                    if (i2 != 4) {
                        if (i2 != 5) {
                            if (i2 != 6) {
                                throw null;
                            }
                            Tag2 tag2 = PARSER;
                            // Double-checked locking on the volatile field means only one parser
                            // is ever created, even when several threads ask at once.
                            if (tag2 == null) {
                                synchronized (ProtoEntity.class) {
                                    tag2 = PARSER;
                                    if (tag2 == null) {
                                        tag2 = new ProtoParser(DEFAULT_INSTANCE);
                                        PARSER = tag2;
                                    }
                                }
                            }
                            return tag2;
                        }
                        return DEFAULT_INSTANCE;
                    }
                    return new ProtoConfigBuilder(DEFAULT_INSTANCE);
                }
                return new ProtoEntity();
            }
            return new MessageSchemaInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
        }
        return (byte) 1;
    }
}
