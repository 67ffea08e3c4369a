package app.remoteconfig;

/**
 * Eight composable blocks, created once when the class loads and shared by every caller. Each
 * pairs a lambda holder with its own fixed int key.
 */
public abstract class CodecRegistry {
    public static final ComposableBlock FIELD_1;
    public static final ComposableBlock FIELD_2;
    public static final ComposableBlock FIELD_3;
    public static final ComposableBlock FIELD_4;
    public static final ComposableBlock FIELD_5;
    public static final ComposableBlock FIELD_6;
    public static final ComposableBlock FIELD_7;
    public static final ComposableBlock FIELD_8;

    static {
        FIELD_1 = new ComposableBlock(new PanelLambdas(29), false, 1031638359);

        FIELD_2 = new ComposableBlock(new DialogLambdas(0), false, -500594034);

        FIELD_3 = new ComposableBlock(new DialogLambdas(1), false, 584763791);

        FIELD_4 = new ComposableBlock(new ListLambdas(17), false, -859976903);

        FIELD_5 = new ComposableBlock(new DialogLambdas(2), false, -2073527627);

        FIELD_6 = new ComposableBlock(new ListLambdas(18), false, 381221884);

        FIELD_7 = new ComposableBlock(new ListLambdas(19), false, -1336340301);

        FIELD_8 = new ComposableBlock(new DialogLambdas(3), false, -1917703882);

    }
}
