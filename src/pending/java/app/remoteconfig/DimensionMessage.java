/*
 * Protocol buffer message holding a width and a height as raw ints, plus an int bitField, and
 * served through GeneratedMessage2's dispatch. The static block registers one default instance,
 * which dispatch uses for the schema, builder and parser it returns.
 */
package app.remoteconfig;

public final class DimensionMessage extends GeneratedMessage2 {
    private static volatile Tag2 cachedParser;
    private static final DimensionMessage defaultInstance;
    private int bitField;
    private int widthRaw;
    private int heightRaw;

    static {
        DimensionMessage instance = new DimensionMessage();
        defaultInstance = instance;
        GeneratedMessage2.registerDefaultInstance(DimensionMessage.class, instance);
    }

    @Override
    public final Object dispatch(int opcode) {
        // Dispatch works on opcode minus one: opcode 1 returns byte 1, 3 the schema info, 4 a new
        // instance, 5 a builder, 6 the default instance and 7 the shared parser.
        switch (opcode - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new MessageSchemaInfo(defaultInstance, "", new Object[]{"", "", FieldVerifier.DEFAULT, "", FieldVerifier.DEFAULT});
            case 3:
                return new DimensionMessage();
            case 4:
                return new ProtoConfigBuilder(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                // Double-checked locking: the volatile read avoids the lock once the parser is
                // set, and the second read inside the class lock stops two threads from each
                // creating one.
                Tag2 parser = cachedParser;
                if (parser != null) {
                    return parser;
                }
                synchronized (DimensionMessage.class) {
                    parser = cachedParser;
                    if (parser == null) {
                        parser = new ProtoParser(defaultInstance);
                        cachedParser = parser;
                    }
                }
                return parser;
            default:
                throw null;
        }
    }

    public final int getWidth() {
        int width = ViewModelScopes.toDimension(widthRaw);
        // A 0 from toDimension is reported as 1, so this getter never returns 0.
        return width == 0 ? 1 : width;
    }

    public final int getHeight() {
        int height = ViewModelScopes.toDimension(heightRaw);
        return height == 0 ? 1 : height;
    }
}
