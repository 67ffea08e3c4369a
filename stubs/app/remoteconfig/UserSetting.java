package app.remoteconfig;

/**
 * Stand-in for one Facebook SDK user setting ({@code UserSettingsManager.UserSetting}, private
 * there): its value and when it was set.
 */
public final class UserSetting {
    public Boolean value;
    public long lastTimestamp;
}
