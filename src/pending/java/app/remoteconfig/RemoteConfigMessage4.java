/*
 * Lite protocol-buffer style message holding a metadata header, an extras message and one payload
 * out of several types. The payload shares a single oneofValue slot whose type is recorded in
 * oneofCase, and dispatch answers the base class's requests for defaults, builders, new instances
 * and schema information.
 */
package app.remoteconfig;

public final class RemoteConfigMessage4 extends LiteMessageBase {
    private static final RemoteConfigMessage4 DEFAULT_INSTANCE;
    private int bitField;
    private Object oneofValue;
    private MessageHeader metadata;
    private SettingsMessage2 extras;
    private int oneofCase = 0;

    static {
        // The default instance is registered with the base class at class load, before newBuilder
        // or dispatch can use it.
        DEFAULT_INSTANCE = new RemoteConfigMessage4();
        registerDefaultInstance(RemoteConfigMessage4.class, DEFAULT_INSTANCE);
    }

    public static void setPayloadCase8(RemoteConfigMessage4 message, ConfigMessage3 value) {
        // Each payload setter overwrites both slot and case, so setting one payload replaces any
        // earlier one; the case numbers used are 2, 3, 4, 5, 7 and 8, with 0 meaning none.
        message.oneofValue = value;
        message.oneofCase = 8;
    }

    public static void setPayloadCase4(RemoteConfigMessage4 message, PayloadCase4 value) {
        message.oneofValue = value;
        message.oneofCase = 4;
    }

    public static ConfigUpdateAction newBuilder() {
        return (ConfigUpdateAction) DEFAULT_INSTANCE.createBuilder();
    }

    public static void setPayloadCase2(RemoteConfigMessage4 message, PayloadCase2 value) {
        message.oneofValue = value;
        message.oneofCase = 2;
    }

    public static void setPayloadCase3(RemoteConfigMessage4 message, ConfigMessage6 value) {
        message.oneofValue = value;
        message.oneofCase = 3;
    }

    public static void setPayloadCase7(RemoteConfigMessage4 message, ProtoMessageLite value) {
        value.getClass();
        message.oneofValue = value;
        message.oneofCase = 7;
    }

    public static void setPayloadCase5(RemoteConfigMessage4 message, PayloadCase5 value) {
        message.oneofValue = value;
        message.oneofCase = 5;
    }

    public static void setMetadata(RemoteConfigMessage4 message, MessageHeader value) {
        value.getClass();
        message.metadata = value;
        // Bit 0 of bitField records that metadata was set.
        message.bitField |= 1;
    }

    @Override // app.remoteconfig.LiteMessageBase
    public final Object dispatch(int i) {
        // The request code is shifted down by one: dispatch(1) returns byte 1, 3 the schema info,
        // 4 a new message, 5 a builder and 6 the default instance, while any other code, such as
        // 2, throws NullPointerException through throw null.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo2(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", PayloadCase2.class, ConfigMessage6.class, PayloadCase4.class, PayloadCase5.class, "", ProtoMessageLite.class, ConfigMessage3.class});
            case 3:
                return new RemoteConfigMessage4();
            case 4:
                return new ConfigUpdateAction(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                throw null;
        }
    }
}
