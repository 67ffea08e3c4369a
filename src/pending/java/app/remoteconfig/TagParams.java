/*
 * Protobuf-lite message holding one int tag size (field number 1). Its default instance is
 * registered with GeneratedMessageLite when the class loads. The f method answers the runtime's
 * numbered requests with metadata, new instances, the default instance or a parser that is created
 * once and shared.
 */
package app.remoteconfig;

public final class TagParams extends com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite {
    private int tagSize_;
    public static final int TAG_SIZE_FIELD_NUMBER = 1;
    /**
     * Shared immutable default; getDefaultInstance, f and the static registration all return or
     * register this same object.
     */
    private static final TagParams DEFAULT_INSTANCE = new TagParams();
    private static volatile ti5 PARSER;

    public final int getTagSize() {
        return this.tagSize_;
    }

    public static TagParams getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object f(int method) {
        // The incoming method code is first mapped through l51.B, and the cases below match the
        // mapped value.
        switch (l51.B(method)) {
            case 0:
                // Returns 1 whatever the field values are.
                return (byte)1;
            case 1:
                return null;
            case 2:
                // The field name must match the private field tagSize_ exactly, because the
                // runtime binds it by name.
                Object[] fieldNames = new Object[]{"tagSize_"};
                return new p06(DEFAULT_INSTANCE, "", fieldNames);
            case 3:
                return new TagParams();
            case 4:
                return new e8(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Leaves the switch so the shared parser below is returned.
                break;
            default:
                // Unknown codes call tl2.s() and then return null.
                tl2.s();
                return null;
        }

        // Parser is created lazily with double-checked locking
        ti5 parser;
        // PARSER is volatile and checked again inside the lock, so callers racing on first use
        // create only one ok2 and all see the same one.
        if ((parser = PARSER) == null) {
            synchronized(TagParams.class) {
                if ((parser = PARSER) == null) {
                    parser = new ok2();
                    PARSER = parser;
                }
            }
        }

        return parser;
    }

    static {
        com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite.registerDefaultInstance(TagParams.class, DEFAULT_INSTANCE);
    }
}
