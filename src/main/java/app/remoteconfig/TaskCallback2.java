package app.remoteconfig;

/**
 * What PermissionsManager reports for a location permission request: the granted location level
 * (2 fine, 3 coarse, 1 none), and for a grant whether background location is held too.
 */
public interface TaskCallback2 {
    void onPermissionGranted(int locationLevel, boolean backgroundLocation);

    void onPermissionDenied(int locationLevel);

    void onPermissionRationale(int locationLevel);

    void onError(String message);
}
