/*
 * A generated-style message with two optional sub-messages, settings and extras. The static block
 * creates the default instance and registers it with GeneratedMessage2. Parsing and builders both
 * start from that instance. dynamicMethod answers the base class's numbered requests: the
 * initialized flag, message info, a new instance, a builder, the default instance or a shared
 * parser created on first use. Getters return the sub-message's default instance when a field is
 * unset.
 */
package app.remoteconfig;

import com.google.android.gms.internal.measurement.zzaeh;

public final class SettingsProto extends GeneratedMessage2 {
    /**
     * Volatile so the double-checked creation in dynamicMethod publishes a fully built parser to
     * other threads.
     */
    private static volatile Tag2 PARSER;
    private static final SettingsProto DEFAULT_INSTANCE;
    /**
     * Presence bits; bit 1 records that settings has been set.
     */
    private int bitField_;
    private ConfigSettings settings_;
    private ConfigExtras extras_;

    static {
        SettingsProto defaultInstance = new SettingsProto();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessage2.registerDefaultInstance(SettingsProto.class, defaultInstance);
    }

    public static SettingsProto parseFrom(byte[] data, ExtensionLookup registry) throws zzaeh {
        return (SettingsProto)GeneratedMessage2.parsePartial(SettingsProto.DEFAULT_INSTANCE, data, registry);
    }

    public static SettingsProtoBuilder newBuilder() {
        return (SettingsProtoBuilder)SettingsProto.DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    public final Object dynamicMethod(int method) {
        // Dispatch uses method minus 1. Method 1 therefore maps to case 0 and returns byte 1.
        // Method 2 (case 1), and any value without a case, reaches the default branch, where throw
        // null raises NullPointerException.
        switch(method - 1) {
            case 0: {
                return (byte)1;
            }
            case 2: {
                return new RawMessageInfo(SettingsProto.DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
            }
            case 3: {
                return new SettingsProto();
            }
            case 4: {
                return new SettingsProtoBuilder(SettingsProto.DEFAULT_INSTANCE);
            }
            case 5: {
                return SettingsProto.DEFAULT_INSTANCE;
            }
            case 6: {
                Tag2 parser = SettingsProto.PARSER;
                // Double-checked locking: the lock is taken only while no parser exists, and the
                // recheck inside it ensures racing threads share one parser.
                if(parser == null) {
                    synchronized(SettingsProto.class) {
                        Tag2 current = SettingsProto.PARSER;
                        if(current == null) {
                            current = new ProtoParser(SettingsProto.DEFAULT_INSTANCE);
                            SettingsProto.PARSER = current;
                        }
                        return current;
                    }
                }
                return parser;
            }
            default: {
                throw null;
            }
        }
    }

    public final ConfigSettings getSettings() {
        ConfigSettings settings = this.settings_;
        // Never returns null; an unset field yields the default instance, so callers cannot tell
        // unset from default without bitField_.
        return settings == null ? ConfigSettings.getDefaultInstance() : settings;
    }

    public final ConfigExtras getExtras() {
        ConfigExtras extras = this.extras_;
        return extras == null ? ConfigExtras.getDefaultInstance() : extras;
    }

    public final void setSettings(ConfigSettings settings) {
        this.settings_ = settings;
        // Marks settings as present by setting bit 1 alongside the stored value.
        this.bitField_ |= 1;
    }
}
