/*
 * A protobuf-lite message type whose shared default instance is created and registered when the
 * class loads. dynamicMethod hands out metadata, fresh instances, builders or that default,
 * depending on the position it is given.
 */
package app.remoteconfig;

public final class ProtoMessage2 extends ProtoLiteMessage {
    private static final ProtoMessage2 DEFAULT_INSTANCE;
    private int bitField;
    private NestedMessage firstField;
    private NestedMessage secondField;
    private int flagsValue;

    static {
        ProtoMessage2 defaultInstance = new ProtoMessage2();
        DEFAULT_INSTANCE = defaultInstance;
        // Registration runs in the static block, so the default instance exists before any
        // dynamicMethod call can return it.
        ProtoLiteMessage.registerDefaultInstance(ProtoMessage2.class, defaultInstance);
    }

    @Override // app.remoteconfig.ProtoLiteMessage
    public final Object dynamicMethod(int position) {
        // Positions are 1-based: 1 returns the byte 1, 3 returns schema info, 4 a new empty
        // message, 5 a builder seeded with the default, and 6 the default itself. Position 2 and
        // any other value end in throw null, which throws NullPointerException.
        switch (position - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                throw null;
            case 2:
                return new ProtoSchemaInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", TypeVerifier.INSTANCE});
            case 3:
                return new ProtoMessage2();
            case 4:
                return new ProtoMessage2Builder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
        }
    }
}
