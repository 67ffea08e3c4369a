/*
 * Boolean setting built on SettingBase that keeps a volatile cached value and a fixed default, and
 * parses stored strings into booleans.
 */
package app.remoteconfig;

public final class BooleanSetting2
extends SettingBase {
    public volatile boolean cachedValue;
    public final boolean defaultValue;

    public BooleanSetting2(String string, PrefsStore prefsStore, boolean bl) {
        super(string, prefsStore);
        this.defaultValue = bl;
    }

    @Override
    public final Object coerceValue(Object object) {
        return (Boolean)object;
    }

    @Override
    public final Object getCachedValue() {
        return this.cachedValue;
    }

    @Override
    public final Object getDefaultValue() {
        return this.defaultValue;
    }

    @Override
    public final Object parseValue(String string) {
        // Only "true", in any letter case, parses to true; null or any other text gives false.
        return Boolean.parseBoolean(string);
    }

    @Override
    public final void setCachedValue(Object object) {
        this.cachedValue = (Boolean)object;
    }
}
