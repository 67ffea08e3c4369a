/*
 * Message with text, two booleans and a count, following the same pattern as ProtoConfigMessage2:
 * one static default instance, a dispatch method keyed by operation code, a parser created lazily
 * and presence bits in flags.
 */
package app.remoteconfig;

public final class ProtoTextMessage extends GeneratedMessage2 {
    private static final ProtoTextMessage DEFAULT_INSTANCE;
    private int flags;
    private String text = "";
    private boolean enabled;
    private boolean active;
    private int count;
    private static volatile Tag2 schemaProvider;

    @Override
    public final Object dispatch(int method) {
        // Operation codes are 1-based; code 2 and unknown codes throw.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2: {
                Object[] objArr = {"", "", "", "", ""};
                return new RawMessageInfo(DEFAULT_INSTANCE, "", objArr);
            }
            case 3:
                return new ProtoTextMessage();
            case 4:
                return new ProtoTextMessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                // Reads the field once and locks only if it is null, then checks again inside the
                // lock so that only one parser is stored.
                Tag2 parser = schemaProvider;
                if (parser == null) {
                    synchronized (ProtoTextMessage.class) {
                        parser = schemaProvider;
                        if (parser == null) {
                            parser = new ProtoParser(DEFAULT_INSTANCE);
                            schemaProvider = parser;
                        }
                    }
                }
                return parser;
            }
            default:
                throw null;
        }
    }

    public String getText() {
        return this.text;
    }

    /**
     * hasCount, hasEnabled and hasFlag test bits 2, 4 and 8, and setText sets bit 1.
     */
    public boolean hasCount() {
        return (this.flags & 2) != 0;
    }

    public boolean isActive() {
        return this.active;
    }

    public boolean hasEnabled() {
        return (this.flags & 4) != 0;
    }

    public boolean isEnabled() {
        return this.enabled;
    }

    public boolean hasFlag() {
        return (this.flags & 8) != 0;
    }

    public int getCount() {
        return this.count;
    }

    public void setText(String text) {
        // getClass() throws NullPointerException for null text before flags or text change, so a
        // failed call leaves the message unchanged.
        text.getClass();
        this.flags |= 1;
        this.text = text;
    }

    static {
        ProtoTextMessage protoTextMessage = new ProtoTextMessage();
        DEFAULT_INSTANCE = protoTextMessage;
        GeneratedMessage2.registerDefaultInstance(ProtoTextMessage.class, protoTextMessage);
    }
}
