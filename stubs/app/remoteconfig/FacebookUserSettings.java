package app.remoteconfig;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Stand-in for the Facebook SDK's user settings (sign-in service, not rebuilt): the settings are
 * kept in memory.
 */
public final class FacebookUserSettings {
    public static final FacebookUserSettings INSTANCE = new FacebookUserSettings();
    public static final AtomicBoolean initialized = new AtomicBoolean(false);
    public static final UserSetting autoInitSetting = new UserSetting();
    public static final UserSetting autoLogSetting = new UserSetting();

    public void initializeSettings() {
        initialized.set(true);
    }

    public void writeSetting(UserSetting setting) {
    }
}
