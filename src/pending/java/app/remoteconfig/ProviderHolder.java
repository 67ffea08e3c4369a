/*
 * Builds one shared MultiRoleDelegate at class load; its target is created only when PlatformInfo
 * reports support, and is null otherwise.
 */
package app.remoteconfig;

public final class ProviderHolder {
    public static final MultiRoleDelegate instance;

    static {
        MultiRoleDelegate delegate = new MultiRoleDelegate(8);
        delegate.target = PlatformInfo.isSupported() ? delegate.createTarget() : null;
        instance = delegate;
    }
}
