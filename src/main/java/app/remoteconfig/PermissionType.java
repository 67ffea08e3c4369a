package app.remoteconfig;

/**
 * Written from its caller, the permission screen (NotificationPermissionKt): which permission the
 * screen's dialog asks about (LocationPermission or NotificationPermission); each names the
 * explanation the dialog shows.
 */
public abstract class PermissionType {
    public final int messageRes;

    protected PermissionType(int messageRes) {
        this.messageRes = messageRes;
    }
}
