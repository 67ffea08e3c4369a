/*
 * Message type with a label and two integer fields. Its dynamicMethod answers requests by number,
 * backed by one default instance that is registered when the class loads.
 */
package app.remoteconfig;

public final class ConfigMessage2 extends LiteMessageBase {
    private static final ConfigMessage2 DEFAULT_INSTANCE;
    private String label_ = "";
    private int primaryValue_;
    private int secondaryValue_;

    @Override
    public final Object dynamicMethod(int i) {
        // The request number is shifted down by one: 4 selects the new-instance case and 6 returns
        // DEFAULT_INSTANCE. Numbers without a case throw.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new LiteSchemaInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", FieldVerifiers.defaultVerifier, ""});
            case 3:
                return new ConfigMessage2();
            case 4:
                return new LiteMessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                throw null;
        }
    }

    static {
        ConfigMessage2 defaultInstance = new ConfigMessage2();
        DEFAULT_INSTANCE = defaultInstance;
        LiteMessageBase.registerDefault(ConfigMessage2.class, defaultInstance);
    }
}
