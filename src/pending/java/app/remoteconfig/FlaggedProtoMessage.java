/*
 * A protobuf-lite message type with a flag, a list and a name, registered once as its class's
 * default instance. dispatch answers numbered requests: 1 returns a byte 1, 3 message info, 4 a
 * new instance, 5 a ViewContentNode wrapping the default, and 6 the shared default. Any other
 * value throws a NullPointerException.
 */
package app.remoteconfig;

public final class FlaggedProtoMessage
        extends GeneratedMessageLite {
    private static final FlaggedProtoMessage DEFAULT_INSTANCE;
    private int bitField0;
    private boolean hasFlag;
    private MessageList items = ObjectArrayList.EMPTY_LIST;
    private String name = "";

    static {
        DEFAULT_INSTANCE = new FlaggedProtoMessage();
        GeneratedMessageLite.registerDefaultInstance(FlaggedProtoMessage.class, DEFAULT_INSTANCE);
    }

    public static FlaggedProtoMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void setFlag(FlaggedProtoMessage message, boolean flag) {
        // Bit 0x2 of bitField0 marks the flag as explicitly set, separately from its value.
        message.bitField0 |= 0x2;
        message.hasFlag = flag;
    }

    @Override
    public final Object dispatch(int method) {
        switch (method - 1) {
            default:
                throw null;
            case 5:
                return DEFAULT_INSTANCE;
            case 4:
                return new ViewContentNode(DEFAULT_INSTANCE);
            case 3:
                return new FlaggedProtoMessage();
            case 2:
                return new RawMessageInfo2(DEFAULT_INSTANCE, "", new Object[]{"", "", ConfigMessage2.class, "", ""});
            case 0:
                return Byte.valueOf((byte) 1);
        }
    }
}
