/*
 * A protobuf-lite message type with no fields, registered once as its class's default instance.
 * dispatch answers numbered requests: 1 returns a byte 1, 3 message info with no field objects, 4
 * a new instance, 5 a ProtoBuilder, and 6 the default. Any other value throws a
 * NullPointerException.
 */
package app.remoteconfig;

public final class ProtoMessageLite
        extends GeneratedMessageLite {
    private static final ProtoMessageLite DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new ProtoMessageLite();
        GeneratedMessageLite.registerDefaultInstance(ProtoMessageLite.class, DEFAULT_INSTANCE);
    }

    public static ProtoMessageLite getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dispatch(int method) {
        switch (method - 1) {
            default:
                throw null;
            case 5:
                return DEFAULT_INSTANCE;
            case 4:
                return new ProtoBuilder(DEFAULT_INSTANCE);
            case 3:
                return new ProtoMessageLite();
            case 2:
                return new RawMessageInfo2(DEFAULT_INSTANCE, "", null);
            case 0:
                return Byte.valueOf((byte) 1);
        }
    }
}
