/*
 * Message type with one shared default instance, created and registered with LiteMessage when the
 * class loads. The static setters write a field and set its presence bit in bitField.
 * dispatchMethod answers numbered requests by returning a marker byte, schema info, a new
 * instance, a builder bound to the default, or the default itself.
 */
package app.remoteconfig;

public final class ConfigMessage3 extends LiteMessage {
    private static final ConfigMessage3 DEFAULT_INSTANCE;

    static {
        ConfigMessage3 instance = new ConfigMessage3();
        DEFAULT_INSTANCE = instance;
        LiteMessage.registerDefault(ConfigMessage3.class, instance);
    }

    private int bitField;
    private PayloadMessage payload;
    private long timestamp;

    public static RouteInstructionsSpec newBuilder() {
        return (RouteInstructionsSpec) DEFAULT_INSTANCE.createBuilder();
    }

    public static void setPayload(ConfigMessage3 msg, PayloadMessage value) {
        msg.payload = value;
        // Bit 1 flags payload and bit 2 flags timestamp, so each presence flag is set
        // independently of the other.
        msg.bitField |= 1;
    }

    public static void setTimestamp(ConfigMessage3 msg, long value) {
        msg.bitField |= 2;
        msg.timestamp = value;
    }

    @Override
    public final Object dispatchMethod(int methodToInvoke) {
        // Requests are numbered from 1, so request 1 maps to case 0 and request 6 to case 5.
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] info = {"", "", ""};
                return new SchemaInfo(DEFAULT_INSTANCE, "", info);
            case 3:
                return new ConfigMessage3();
            case 4:
                return new RouteInstructionsSpec(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                throw null;
        }
    }
}
