package app.remoteconfig;

import com.ne.services.android.navigation.testapp.AlertDialogManager;
import com.ne.services.android.navigation.testapp.demo.DemoAppActivity;

/**
 * Written from its caller (DemoAppActivity's location permission request, kind 10, handed to the
 * permissions manager by LocationPermissionCallback): a granted permission restarts the map's
 * location engine; a refusal, or a request the user should be told about, shows the alert that
 * leads to the app's settings.
 */
public final class LocationRequestHandler implements TaskCallback2 {
    public final int kind;
    public final DemoAppActivity activity;

    public LocationRequestHandler(int kind, DemoAppActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onPermissionGranted(int locationLevel, boolean backgroundLocation) {
        if (activity.demoAppView != null) {
            activity.demoAppView.updateLocationEngine();
        }
    }

    @Override
    public void onPermissionDenied(int locationLevel) {
        AlertDialogManager.getInstance().locationPermissionAlert(activity);
    }

    @Override
    public void onPermissionRationale(int locationLevel) {
        AlertDialogManager.getInstance().locationPermissionAlert(activity);
    }

    /** The request could not be made; the permissions manager has logged why. */
    @Override
    public void onError(String message) {
    }
}
