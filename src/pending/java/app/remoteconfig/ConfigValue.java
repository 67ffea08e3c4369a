/*
 * Message class holding a name plus a single value of one kind. Each setter records the kind in
 * zze (1 long, 2 boolean, 3 double, 4 string, 5 bytes) and stores the boxed value in zzf, so
 * setting another kind replaces the previous value. Each getter returns zzf only when zze matches
 * its kind, and otherwise a type default such as 0, false or an empty string. dynamicMethod
 * answers the message runtime with instances, builders, the shared default instance and a lazily
 * created shared parser.
 */
package app.remoteconfig;

/**
 * Value with a name and one of several typed values: long, boolean, double, string or bytes.
 */
public final class ConfigValue extends LiteMessage {
    /**
     * Created on first request in dynamicMethod. It is volatile so the double-checked creation
     * publishes a fully built parser to other threads.
     */
    private static volatile MessageParser PARSER;
    private static final ConfigValue DEFAULT_INSTANCE = new ConfigValue();
    // Instance field names are resolved reflectively by the message runtime.
    private int zzb;
    private Object zzf;
    /**
     * 0 means no value has been set; getValueCase reports this as 6.
     */
    private int zze = 0;
    private String zzg = "";

    static {
        // Runs during class initialisation after DEFAULT_INSTANCE is built, handing that instance
        // to LiteMessage before any caller can use newBuilder.
        LiteMessage.registerDefaultInstance(ConfigValue.class, DEFAULT_INSTANCE);
    }

    public static ConfigValueBuilder newBuilder() {
        return (ConfigValueBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static ConfigValue getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final void setLongValue(long value) {
        zze = 1;
        zzf = value;
    }

    public final void setBooleanValue(boolean value) {
        zze = 2;
        zzf = value;
    }

    public final void setDoubleValue(double value) {
        zze = 3;
        zzf = value;
    }

    public final void setStringValue(String value) {
        // getClass() throws NullPointerException on null before zze or zzf change, so a rejected
        // null leaves the previous value in place.
        value.getClass();
        zze = 4;
        zzf = value;
    }

    public final void setBytesValue(ByteData value) {
        value.getClass();
        zze = 5;
        zzf = value;
    }

    /** Returns 1..5 for the set value type, 6 when no value is set, 0 otherwise. */
    public final int getValueCase() {
        // Example: after setDoubleValue, zze is 3 and 3 is returned; a fresh instance still has
        // zze 0 and returns 6.
        switch (zze) {
            case 0: return 6;
            case 1: return 1;
            case 2: return 2;
            case 3: return 3;
            case 4: return 4;
            case 5: return 5;
            default: return 0;
        }
    }

    @Override
    public final Object dynamicMethod(int method) {
        // Request codes are shifted down by one, so method 7 reaches case 6 and returns the shared
        // parser, and method 4 reaches case 3 and builds a new instance.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2: {
                final Object[] fields = new Object[] {"", "", "", ""};
                return new RawMessageInfo(DEFAULT_INSTANCE, "", fields);
            }
            case 3:
                return new ConfigValue();
            case 4:
                return new ConfigValueBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                MessageParser parser = PARSER;
                if (parser == null) {
                    // The second null check under the class lock stops two racing threads from
                    // each building and storing a separate parser.
                    synchronized (ConfigValue.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultMessageParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            default:
                throw null;
        }
    }

    public final String getName() {
        return zzg;
    }

    public final long getLongValue() {
        if (zze == 1) {
            // zze guards the unboxing cast, because zzf may hold a value of another kind from an
            // earlier setter.
            return (Long) zzf;
        }
        return 0L;
    }

    public final boolean getBooleanValue() {
        if (zze == 2) {
            return (Boolean) zzf;
        }
        return false;
    }

    public final double getDoubleValue() {
        if (zze == 3) {
            return (Double) zzf;
        }
        return 0.0;
    }

    public final String getStringValue() {
        if (zze == 4) {
            return (String) zzf;
        }
        return "";
    }

    public final ByteDataLiteral getBytesValue() {
        if (zze == 5) {
            return (ByteDataLiteral) zzf;
        }
        return ByteDataLiteral.EMPTY;
    }

    public final void setName(String name) {
        name.getClass();
        // Records in the lowest bit of zzb that a name was set; the non-null check above runs
        // first.
        zzb |= 1;
        zzg = name;
    }
}
