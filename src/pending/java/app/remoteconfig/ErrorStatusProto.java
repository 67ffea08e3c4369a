/*
 * Protobuf-lite style message holding a code string and a message string, both starting empty. The
 * static initializer builds a single default instance and registers it. dynamicMethod answers the
 * runtime's requests by selector, returning an initialized flag, message schema info, a new
 * instance, a builder, the default instance, or a lazily created shared parser.
 */
package app.remoteconfig;

public final class ErrorStatusProto extends GeneratedMessage2 {
    private static final ErrorStatusProto DEFAULT_INSTANCE;
    /**
     * volatile, so that the double-checked creation in dynamicMethod publishes a fully built
     * parser to other threads.
     */
    private static volatile Tag2 PARSER;
    private int bitField0;
    private String code = "";
    private String message = "";

    static {
        ErrorStatusProto errorStatusProto = new ErrorStatusProto();
        DEFAULT_INSTANCE = errorStatusProto;
        GeneratedMessage2.registerDefaultInstance(ErrorStatusProto.class, errorStatusProto);
    }

    @Override
    public final Object dynamicMethod(int i) {
        // Selectors are shifted down by one before matching, so selector 7 reaches the parser
        // case.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objArr = {"", "", ""};
                return new RawMessageInfo(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new ErrorStatusProto();
            case 4:
                return new ProtoConfigBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Tag2 parser = PARSER;
                if (parser != null) {
                    return parser;
                }
                // The second read under the class lock stops two racing threads from each creating
                // a parser; only the first thread to take the lock stores one.
                synchronized (ErrorStatusProto.class) {
                    parser = PARSER;
                    if (parser == null) {
                        parser = new ProtoParser(DEFAULT_INSTANCE);
                        PARSER = parser;
                    }
                }
                return parser;
            default:
                throw null;
        }
    }

    public final String getCode() {
        return this.code;
    }

    public final String getMessage() {
        return this.message;
    }
}
