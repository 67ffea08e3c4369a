package app.remoteconfig;

/**
 * Stand-in for one Facebook SDK user setting (sign-in service, not rebuilt): its value and when it
 * was set.
 */
public final class UserSetting {
    public Boolean value;
    public long lastTimestamp;
}
