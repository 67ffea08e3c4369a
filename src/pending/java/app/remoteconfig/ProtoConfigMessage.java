/*
 * Protobuf-lite style message with a mode int, an enabled flag and two ChannelSettings payloads.
 * bitField0 records which fields were set: mode 1, primary 2, secondary 4, enabled 8. Each setter
 * sets its bit, and the payload getters fall back to ChannelSettings' default instance when
 * nothing is stored. dispatch answers the runtime's requests with the message info, new instances,
 * builders, the default instance or a lazily created shared parser.
 */
package app.remoteconfig;

public final class ProtoConfigMessage extends GeneratedMessage2 {
    /**
     * The parser is created lazily in dispatch; volatile makes the double-checked read see a fully
     * built parser.
     */
    private static volatile Tag2 PARSER;
    private int bitField0;
    private boolean enabled_;
    private int mode_;
    private ChannelSettings primaryPayload_;
    private ChannelSettings secondaryPayload_;
    private static final ProtoConfigMessage DEFAULT_INSTANCE = new ProtoConfigMessage();

    static {
        // Registers the default instance with the base class when the class loads, before any
        // dispatch call.
        GeneratedMessage2.registerDefaultInstance(ProtoConfigMessage.class, DEFAULT_INSTANCE);
    }

    public static VersionCodeProto newBuilder() {
        return (VersionCodeProto) DEFAULT_INSTANCE.createBuilder();
    }

    public final void setPrimaryPayload(ChannelSettings channelSettings) {
        this.primaryPayload_ = channelSettings;
        this.bitField0 |= 2;
    }

    public final void setSecondaryPayload(ChannelSettings channelSettings) {
        this.secondaryPayload_ = channelSettings;
        this.bitField0 |= 4;
    }

    @Override
    public final Object dispatch(int i) {
        // Request codes are shifted down by one, so code 1 returns byte 1 and code 7 returns the
        // parser.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", ""});
            case 3:
                return new ProtoConfigMessage();
            case 4:
                return new VersionCodeProto(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Tag2 protoParser = PARSER;
                // The check is repeated under the class lock, so concurrent first callers create
                // only one parser and all get the same one.
                if (protoParser == null) {
                    synchronized (ProtoConfigMessage.class) {
                        protoParser = PARSER;
                        if (protoParser == null) {
                            protoParser = new ProtoParser(DEFAULT_INSTANCE);
                            PARSER = protoParser;
                        }
                    }
                }
                return protoParser;
            default:
                throw null;
        }
    }

    public final boolean hasMode() {
        return (this.bitField0 & 1) != 0;
    }

    public final int getMode() {
        return this.mode_;
    }

    public final ChannelSettings getPrimaryPayload() {
        ChannelSettings payload = this.primaryPayload_;
        // Never returns null: an unset payload yields ChannelSettings' default instance.
        return payload == null ? ChannelSettings.getDefaultInstance() : payload;
    }

    public final boolean hasSecondaryPayload() {
        return (this.bitField0 & 4) != 0;
    }

    public final ChannelSettings getSecondaryPayload() {
        ChannelSettings payload = this.secondaryPayload_;
        return payload == null ? ChannelSettings.getDefaultInstance() : payload;
    }

    public final boolean hasEnabled() {
        return (this.bitField0 & 8) != 0;
    }

    public final boolean getEnabled() {
        return this.enabled_;
    }

    public final void setEnabled(boolean z) {
        // The bit is set even when z is false, so hasEnabled turns true once setEnabled has been
        // called at all.
        this.bitField0 |= 8;
        this.enabled_ = z;
    }

    public final void setMode(int i) {
        this.bitField0 |= 1;
        this.mode_ = i;
    }
}
