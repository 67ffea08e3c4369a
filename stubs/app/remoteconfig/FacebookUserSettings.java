package app.remoteconfig;

import com.facebook.UserSettingsManager;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Stand-in for the Facebook SDK's {@code UserSettingsManager}, whose settings Java can't reach
 * (they are private): each setting that the app writes is handed on to the real manager's setter.
 */
public final class FacebookUserSettings {
    public static final FacebookUserSettings INSTANCE = new FacebookUserSettings();
    public static final AtomicBoolean initialized = new AtomicBoolean(false);
    public static final UserSetting autoInitSetting = new UserSetting();
    public static final UserSetting autoLogSetting = new UserSetting();

    public void initializeSettings() {
        initialized.set(true);
        writeSetting(autoInitSetting);
        writeSetting(autoLogSetting);
    }

    public void writeSetting(UserSetting setting) {
        if (setting.value == null) {
            return;
        }
        if (setting == autoInitSetting) {
            UserSettingsManager.setAutoInitEnabled(setting.value);
        } else {
            UserSettingsManager.setAutoLogAppEventsEnabled(setting.value);
        }
    }
}
