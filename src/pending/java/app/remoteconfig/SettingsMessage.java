/*
 * Lite protobuf message whose shared DEFAULT_INSTANCE is registered once the class loads.
 */
package app.remoteconfig;

public final class SettingsMessage extends GeneratedMessageLite {
    private static final SettingsMessage DEFAULT_INSTANCE = new SettingsMessage();
    private int zzd;
    private int zzf;
    private ProtobufList zze = ObjectArrayList.EMPTY_LIST;
    private String zzg = "";

    static {
        GeneratedMessageLite.registerDefaultInstance(SettingsMessage.class, DEFAULT_INSTANCE);
    }

    @Override // app.remoteconfig.GeneratedMessageLite
    public final Object dynamicMethod(int i) {
        // The argument is offset by one: i = 1 returns the byte 1, 4 a fresh message and 6 the
        // shared default; values not listed take the default branch.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", ""});
            case 3:
                return new SettingsMessage();
            case 4:
                return new DefaultInstanceProvider(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                throw null;
        }
    }
}
