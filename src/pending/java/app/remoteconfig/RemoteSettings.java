/*
 * Message type holding a timestamp and a name behind getters, whose one default instance is
 * created and registered in the static initializer. dispatch answers requests by number after
 * subtracting one. Indexes 0 and 2 through 6 return, in turn, the byte 1, message info, a new
 * instance, a builder, the default instance or the shared parser.
 */
package app.remoteconfig;

public final class RemoteSettings extends GeneratedMessage2 {
    private static final RemoteSettings DEFAULT_INSTANCE;
    private static volatile Tag2 PARSER;
    private int bitField0_;
    private long timestamp_;
    private String name_ = "";

    static {
        RemoteSettings defaultInstance = new RemoteSettings();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessage2.registerDefaultInstance(RemoteSettings.class, defaultInstance);
    }

    public static RemoteSettings getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dispatch(int i) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
            case 3:
                return new RemoteSettings();
            case 4:
                return new ProtoConfigBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Tag2 tag2 = PARSER;
                // Double-checked locking on the volatile field creates the parser at most once and
                // lets later calls read it without the class lock.
                if (tag2 == null) {
                    synchronized (RemoteSettings.class) {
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

    public final String getName() {
        return this.name_;
    }

    public final long getTimestamp() {
        return this.timestamp_;
    }
}
