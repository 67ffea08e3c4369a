/*
 * Protocol-buffer style message with a label, an enabled flag, a level and an item list, built
 * around one shared default instance created in the static block. dispatch answers generic runtime
 * requests by operation code: it returns a byte, schema info, a new instance, a builder, the
 * default instance, or a parser created lazily. Bits in flags record which optional fields are
 * present.
 */
package app.remoteconfig;

public final class ProtoConfigMessage2 extends GeneratedMessage2 {
    /**
     * Created and registered once when the class loads; the builder, the schema info and the
     * parser all refer to it.
     */
    private static final ProtoConfigMessage2 DEFAULT_INSTANCE;
    private int flags;
    private String label = "";
    private boolean enabled;
    private int level;
    private RandomAccessList2 items = ProtobufArrayList2.EMPTY_LIST;
    /**
     * Parser created on first request using double-checked locking; volatile makes a published
     * parser visible to other threads.
     */
    private static volatile Tag2 schemaProvider;

    public static ProtoConfigMessage2 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dispatch(int method) {
        // Operation codes are 1-based; code 2 and unknown codes throw.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2: {
                Object[] objArr = {"", "", LevelVerifier.INSTANCE, "", "", ""};
                return new RawMessageInfo(DEFAULT_INSTANCE, "", objArr);
            }
            case 3:
                return new ProtoConfigMessage2();
            case 4:
                return new ProtoConfigMessage2Builder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                Tag2 parser = schemaProvider;
                if (parser == null) {
                    synchronized (ProtoConfigMessage2.class) {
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

    /**
     * Presence bits 1, 2 and 4 are tested by hasLabel, hasCount and hasEnabled.
     */
    public boolean hasLabel() {
        return (this.flags & 1) != 0;
    }

    public boolean hasCount() {
        return (this.flags & 2) != 0;
    }

    public String getLabel() {
        return this.label;
    }

    public boolean hasEnabled() {
        return (this.flags & 4) != 0;
    }

    public boolean isEnabled() {
        return this.enabled;
    }

    public RandomAccessList2 getItems() {
        return this.items;
    }

    /**
     * Size of the item list; the default empty list gives 0.
     */
    public int getItemsCount() {
        return this.items.size();
    }

    public int getLevel() {
        int value;
        // Stored numbers 0 to 6 map to 1 to 7, and any other number maps to 0 and is returned as
        // 1; for example, stored 3 returns 4 and stored 9 returns 1.
        switch (this.level) {
            case 0:
                value = 1;
                break;
            case 1:
                value = 2;
                break;
            case 2:
                value = 3;
                break;
            case 3:
                value = 4;
                break;
            case 4:
                value = 5;
                break;
            case 5:
                value = 6;
                break;
            case 6:
                value = 7;
                break;
            default:
                value = 0;
                break;
        }
        return (value == 0) ? 1 : value;
    }

    static {
        // Runs when the class loads, so DEFAULT_INSTANCE is set before any dispatch call reads it.
        ProtoConfigMessage2 protoConfigMessage2 = new ProtoConfigMessage2();
        DEFAULT_INSTANCE = protoConfigMessage2;
        GeneratedMessage2.registerDefaultInstance(ProtoConfigMessage2.class, protoConfigMessage2);
    }
}
