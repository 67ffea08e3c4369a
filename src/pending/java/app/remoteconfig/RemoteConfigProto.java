/*
 * Message type with an enabled flag and a bit field, built around one shared default instance that
 * is registered with GeneratedMessage2 at class load. invokeMethod answers numbered requests from
 * the base class. It returns the byte 1, schema info, a new instance, a builder, the default
 * instance, or the shared parser.
 */
package app.remoteconfig;

public final class RemoteConfigProto extends GeneratedMessage2 {
    private static final RemoteConfigProto DEFAULT_INSTANCE;
    private static volatile Tag2 PARSER;
    private int bitField0;
    private boolean enabled;

    static {
        RemoteConfigProto remoteConfigProto = new RemoteConfigProto();
        DEFAULT_INSTANCE = remoteConfigProto;
        GeneratedMessage2.registerDefaultInstance(RemoteConfigProto.class, remoteConfigProto);
    }

    public static RemoteConfigProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    // Dispatches on the requested operation code
    @Override
    public final Object invokeMethod(int i) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", ""});
            case 3:
                return new RemoteConfigProto();
            case 4:
                return new ProtoConfigBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Creates the parser lazily with double-checked locking; because PARSER is
                // volatile, a thread that reads it outside the lock sees a fully built parser.
                Tag2 tag2 = PARSER;
                if (tag2 == null) {
                    synchronized (RemoteConfigProto.class) {
                        tag2 = PARSER;
                        if (tag2 == null) {
                            tag2 = new ProtoParser(DEFAULT_INSTANCE);
                            PARSER = tag2;
                        }
                    }
                }
                return tag2;
            default:
                throw null;
        }
    }

    public final boolean isEnabled() {
        return this.enabled;
    }
}
