/*
 * Keeps a message with two scalar fields whose presence is tracked in bitField0, and a one-of slot
 * that holds either a Summary (case 3) or a Details (case 4). Static setters write straight into a
 * given instance. dynamicMethod answers the runtime's requests for schema info, new instances,
 * builders and the shared default registered in the static block.
 */
package app.remoteconfig;

public final class ConfigMessage6 extends BaseMessage {
    private static final ConfigMessage6 defaultInstance = new ConfigMessage6();
    private int bitField0;
    private Object value_;
    private int index_;
    private int status_;
    private int valueCase_ = 0;

    static {
        BaseMessage.registerDefaultInstance(ConfigMessage6.class, defaultInstance);
    }

    public static void setIndex(ConfigMessage6 message, int index) {
        // Stores the index minus one, so setIndex(m, 3) keeps 2; bit 1 marks the field as set.
        message.index_ = index - 1;
        message.bitField0 |= 1;
    }

    public static ConfigMessage6Builder newBuilder() {
        return (ConfigMessage6Builder) defaultInstance.createBuilder();
    }

    public static void setStatus(ConfigMessage6 message, ConfigStatus status) {
        message.status_ = status.number;
        message.bitField0 |= 2;
    }

    public static void setDetails(ConfigMessage6 message, Details details) {
        // Details and Summary share value_, so setting one replaces the other, and valueCase_
        // records which is present.
        message.value_ = details;
        message.valueCase_ = 4;
    }

    public static void setSummary(ConfigMessage6 message, Summary summary) {
        message.value_ = summary;
        message.valueCase_ = 3;
    }

    // Dispatches the runtime's per-message operations by method index.
    @Override
    public final Object dynamicMethod(int method) {
        // After subtracting one, 0 returns byte 1, 2 builds the MessageInfo, 3 a new instance, 4 a
        // builder and 5 the default. Any other value reaches throw null, which throws
        // NullPointerException.
        int i = method - 1;
        if (i != 0) {
            if (i != 2) {
                if (i != 3) {
                    if (i != 4) {
                        if (i != 5) {
                            throw null;
                        }
                        return ConfigMessage6.defaultInstance;
                    }
                    return new ConfigMessage6Builder(ConfigMessage6.defaultInstance);
                }
                return new ConfigMessage6();
            }
            Object[] objArr = {"", "", "", "", FieldTypes.indexVerifier, ValueType.class, Summary.class, Details.class, "", FieldTypes.statusVerifier};
            ConfigMessage6 defaultInstance = ConfigMessage6.defaultInstance;
            return new MessageInfo(defaultInstance, "", objArr);
        }
        return (byte) 1;
    }

    public final Details getDetails() {
        if (valueCase_ == 4) {
            return (Details) value_;
        }
        // Any case other than 4, including a stored Summary, yields the default Details.
        return Details.getDefaultInstance();
    }
}
