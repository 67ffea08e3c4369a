package app.remoteconfig;

public abstract class EncoderConfigs {
    /**
     * Composable blocks built once at class load and shared by every reader of these fields.
     */
    public static final ComposableBlock TRANSIT_NAV_CONTENT = new ComposableBlock(new TransitNavComposable2(29), false, -1231848468);

    public static final ComposableBlock SWITCH_CONTENT_2 = new ComposableBlock(new ComposableLambdaSwitch(2), false, -1511420812);

    public static final ComposableBlock SWITCH_CONTENT_3 = new ComposableBlock(new ComposableLambdaSwitch(3), false, -1966719420);

    public static final ComposableBlock SWITCH_CONTENT_4 = new ComposableBlock(new ComposableLambdaSwitch(4), false, -1366764241);

    public static final ComposableBlock SLOT_CONTENT_0 = new ComposableBlock(new ComposeSlotLambda2(0), false, -1839649984);

    public static final ComposableBlock SLOT_CONTENT_1 = new ComposableBlock(new ComposeSlotLambda2(1), false, -341649511);
}
