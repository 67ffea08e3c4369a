/*
 * Lite protobuf message with two enum-style fields, strategy and format, each stored zero-based
 * with its own presence bit. Setters take one-based values and subtract one; getters add one back
 * and read unknown stored numbers as 1. dynamicMethod answers runtime requests for the schema, new
 * instances, builders, the default instance and a lazily created shared parser.
 */
package app.remoteconfig;

public final class ConfigMessage4 extends GeneratedMessageLite {
    /**
     * Created once in the static block and registered, so the runtime can find it by class.
     */
    private static final ConfigMessage4 DEFAULT_INSTANCE;
    /**
     * Volatile, so the double-checked creation in dynamicMethod publishes a fully built parser to
     * other threads.
     */
    private static volatile Tag2 PARSER;
    /**
     * Bit 1 marks strategy as set; bit 2 marks format.
     */
    private int bitField0_;
    private int format_;
    private int strategy_;

    static {
        ConfigMessage4 configMessage4 = new ConfigMessage4();
        DEFAULT_INSTANCE = configMessage4;
        GeneratedMessageLite.registerDefaultInstance(ConfigMessage4.class, configMessage4);
    }

    @Override
    public final Object dynamicMethod(int op) {
        // The operation code is shifted down by one before dispatch. Shifted value 1 has no branch
        // and, like any unknown code, reaches the default.
        switch (op - 1) {
            case 0: {
                return (byte) 1;
            }
            case 2: {
                // Schema data for the runtime, passed with the default instance, including the
                // strategy and format verifier objects.
                Object[] objectArray = {"", "", ProtoSyntax.STRATEGY_VERIFIER, "", ProtoSyntax.FORMAT_VERIFIER};
                ConfigMessage4 configMessage4 = DEFAULT_INSTANCE;
                return new RawMessageInfo(configMessage4, "", objectArray);
            }
            case 3: {
                return new ConfigMessage4();
            }
            case 4: {
                return new ConfigMessage4Builder(ConfigMessage4.DEFAULT_INSTANCE);
            }
            case 5: {
                return ConfigMessage4.DEFAULT_INSTANCE;
            }
            case 6: {
                // Double-checked lazy initialisation: an unlocked read first, then a second read
                // under the class lock, so only one ProtoParser is ever stored.
                Tag2 parser = ConfigMessage4.PARSER;
                if (parser == null) {
                    synchronized (ConfigMessage4.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new ProtoParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            default: {
                throw null;
            }
        }
    }

    /**
     * Maps stored 0..4 to 1..5. For example, stored 3 reads 4, while stored 7 falls to 0 and is
     * returned as 1.
     */
    public final int getStrategy() {
        int strategy = this.strategy_;
        int value;
        switch (strategy) {
            case 0: {
                value = 1;
                break;
            }
            case 1: {
                value = 2;
                break;
            }
            case 2: {
                value = 3;
                break;
            }
            case 3: {
                value = 4;
                break;
            }
            case 4: {
                value = 5;
                break;
            }
            default: {
                value = 0;
                break;
            }
        }
        // an unrecognised stored value reads as the first constant
        return (value == 0) ? 1 : value;
    }

    /**
     * Same scheme with three values: stored 0..2 read as 1..3, and anything else reads as 1.
     */
    public final int getFormat() {
        int format = this.format_;
        int value;
        switch (format) {
            case 0: {
                value = 1;
                break;
            }
            case 1: {
                value = 2;
                break;
            }
            case 2: {
                value = 3;
                break;
            }
            default: {
                value = 0;
                break;
            }
        }
        // an unrecognised stored value reads as the first constant
        return (value == 0) ? 1 : value;
    }

    /**
     * Expects the one-based value that getStrategy returns: setStrategy(3) stores 2, which
     * getStrategy maps back to 3.
     */
    public final void setStrategy(int value) {
        this.strategy_ = value + -1;
        this.bitField0_ = 1 | this.bitField0_;
    }

    /**
     * Stores the value minus one and sets presence bit 2, leaving the strategy bit as it was.
     */
    public final void setFormat(int value) {
        this.format_ = value + -1;
        this.bitField0_ = 2 | this.bitField0_;
    }

    /**
     * Starts a builder from the shared default instance. The cast relies on createBuilder
     * returning a ConfigMessage4Builder.
     */
    public static ConfigMessage4Builder newBuilder() {
        return (ConfigMessage4Builder) DEFAULT_INSTANCE.createBuilder();
    }
}
