/*
 * Message type with four fields, name, enabled, label and timestamp, plus a bit mask that records
 * which fields have been set. One default instance is created when the class loads and is
 * registered with GeneratedMessageLite. newBuilder and dynamicMethod both start from that
 * instance. dynamicMethod maps an integer code to the object the runtime asks for: a flag, message
 * info, a new instance, a builder, the default instance or a shared parser.
 */
package app.remoteconfig;

public final class ConfigMessage5 extends GeneratedMessageLite {
    private static volatile MessageParser parser;
    private static final ConfigMessage5 DEFAULT_INSTANCE = new ConfigMessage5();
    private int bitField0;
    private boolean enabled;
    private long timestamp;
    private String name = "";
    private String label = "";

    static {
        GeneratedMessageLite.registerDefaultInstance(ConfigMessage5.class, DEFAULT_INSTANCE);
    }

    public static ConfigBuilder newBuilder() {
        return (ConfigBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    public final Object dynamicMethod(int methodToInvoke) {
        // The code is shifted down by one. For example, code 1 reaches case 0 and returns the byte
        // 1, and code 7 reaches case 6 and returns the parser. Code 2 matches no case.
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", ""});
            case 3:
                return new ConfigMessage5();
            case 4:
                return new ConfigBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking: the volatile field is read once, then read again under
                // the class lock, so only one parser is created and every thread sees it.
                MessageParser messageParser = parser;
                if (messageParser == null) {
                    synchronized (ConfigMessage5.class) {
                        messageParser = parser;
                        if (messageParser == null) {
                            messageParser = new DefaultInstanceParser(DEFAULT_INSTANCE);
                            parser = messageParser;
                        }
                    }
                }
                return messageParser;
            default:
                // Any code with no matching case, including 2, throws a NullPointerException.
                throw null;
        }
    }

    public final void setName(String str) {
        // Each setter ORs in its own bit: name 1, enabled 2, label 4, timestamp 8. For example,
        // calling setName and then setTimestamp leaves bitField0 at 9.
        this.bitField0 |= 1;
        this.name = str;
    }

    /**
     * Takes no argument and can only set enabled to true.
     */
    public final void setEnabled() {
        this.bitField0 |= 2;
        this.enabled = true;
    }

    public final void setLabel(String str) {
        this.bitField0 |= 4;
        this.label = str;
    }

    public final void setTimestamp(long timestamp) {
        this.bitField0 |= 8;
        this.timestamp = timestamp;
    }
}
