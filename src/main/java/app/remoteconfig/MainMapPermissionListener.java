package app.remoteconfig;

import com.belrarix.offlinemapnavigationtracker.presentation.mainmap.MainMapActivity;

/**
 * Written from its caller (MainMapEventHandler's permission event hands the main map's
 * permissionResultListener to PermissionsManager.requestLocationPermissions): the answer goes to
 * the map's view model as a PermissionResultEvent, as the activity's own permission result does
 * (granted true; denied or rationale false; an error, which the manager has logged, nothing).
 */
public final class MainMapPermissionListener implements TaskCallback2 {
    public final MainMapActivity activity;

    public MainMapPermissionListener(MainMapActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPermissionGranted(int locationLevel, boolean backgroundLocation) {
        activity.getViewModel().dispatch(new PermissionResultEvent(true));
    }

    @Override
    public void onPermissionDenied(int locationLevel) {
        activity.getViewModel().dispatch(new PermissionResultEvent(false));
    }

    @Override
    public void onPermissionRationale(int locationLevel) {
        activity.getViewModel().dispatch(new PermissionResultEvent(false));
    }

    @Override
    public void onError(String message) {
    }
}
