/*
 * Protocol-buffer-style message with four optional fields: settings, details, enabled and label. A
 * bit field tracks which of them are present. A single default instance is created and registered
 * when the class loads. dynamicMethod answers the message runtime's requests for builders, new
 * instances and a parser.
 */
package app.remoteconfig;

public final class RemoteConfig2 extends GeneratedMessage2 {
    /**
     * Presence bits: 1 settings, 2 details, 4 enabled, 8 label; among the members here, only
     * setLabel sets a bit.
     */
    private int bitField0;
    private RemoteDetails details;
    private boolean enabled;
    private String label_ = "";
    private ProtoConfigMessage2 settings;

    public static RemoteConfig2 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static final RemoteConfig2 DEFAULT_INSTANCE;
    static {
        RemoteConfig2 defaultInstance = new RemoteConfig2();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessage2.registerDefaultInstance(RemoteConfig2.class, defaultInstance);
    }

    public boolean hasSettings() {
        return (this.bitField0 & 1) != 0;
    }

    public ProtoConfigMessage2 getSettings() {
        // An unset field reads as ProtoConfigMessage2's default instance rather than the null
        // field.
        return this.settings == null ? ProtoConfigMessage2.getDefaultInstance() : this.settings;
    }

    public boolean hasDetails() {
        return (this.bitField0 & 2) != 0;
    }

    public RemoteDetails getDetails() {
        return this.details == null ? RemoteDetails.getDefaultInstance() : this.details;
    }

    public boolean hasEnabled() {
        return (this.bitField0 & 4) != 0;
    }

    public boolean getEnabled() {
        return this.enabled;
    }

    public boolean hasLabel() {
        return (this.bitField0 & 8) != 0;
    }

    public String getLabel() {
        return this.label_;
    }

    public final void setLabel(String value) {
        this.bitField0 |= 8;
        this.label_ = value;
    }

    @Override
    public final Object dynamicMethod(int method) {
        // method is shifted down by one before the switch. Then 1 returns byte 1, 3 a message-info
        // table, 4 a new empty message, 5 a new builder, 6 the default instance and 7 the parser.
        // Other values reach throw null, raising NullPointerException.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = {"", "", "", "", ""};
                return new MessageInfoTable(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new RemoteConfig2();
            case 4:
                return new RemoteConfig2Builder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Tag2 parser = PARSER;
                // Double-checked locking on the volatile PARSER builds the parser only once, even
                // when threads race.
                if (parser == null) {
                    synchronized (RemoteConfig2.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new ProtoParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw null;
        }
    }

    private static volatile Tag2 PARSER;
}
