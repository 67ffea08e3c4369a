/*
 * Requests location permissions at runtime and turns the system's grant results into calls on a
 * TaskCallback2. requestLocationPermissions stores the callback, reads the permissions declared in
 * the manifest, and asks for fine plus coarse, or coarse alone, under request code 10000. The
 * activity's results must then be forwarded to onRequestPermissionsResult, which reports granted,
 * denied or rationale along with the current level from locationLevel. backgroundFlag, set during
 * the request, changes how a partial grant is reported.
 */
package app.remoteconfig;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.util.Log;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class PermissionsManager {

    /**
     * Set by requestLocationPermissions; the 10001 branch uses it without a null check, so it must
     * be set before such a result arrives.
     */
    public TaskCallback2 callback;
    /**
     * Only the fine-plus-coarse branch sets this, so after a coarse-only request it keeps the
     * value from an earlier request.
     */
    public boolean backgroundFlag;

    /**
     * Returns the granted location level: 2 for fine, 3 for coarse, 1 for none.
     *
     * @return int level
     */
    public static int locationLevel(
            Context context
    ) {
        // Fine is checked first, so an app holding both permissions gets 2, not 3.
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            return 2;
        }
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            return 3;
        }
        return 1;
    }

    /**
     * Returns true if background location is granted on Android 10 and later,
     * or any location permission is granted on earlier versions.
     *
     * @return boolean
     */
    public static boolean hasLocationPermission(
            FragmentActivity activity
    ) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            return ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_BACKGROUND_LOCATION) == PackageManager.PERMISSION_GRANTED;
        } else {
            return (ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED)
                    || (ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED);
        }
    }

    /**
     * Handles the grant results of a location permission request.
     */
    public final void onRequestPermissionsResult(
            FragmentActivity activity,
            int requestCode,
            int[] grantResults
    ) {
        // Request codes other than 10000 and 10001 are ignored.
        switch (requestCode) {
            case 10000: {
                // With no stored callback, or with an empty grantResults array, code 10000 makes
                // no callback call.
                if (callback != null) {
                    // Two results come from the fine-plus-coarse request, so index 0 is fine and
                    // index 1 coarse, in the order they were added; fine granted with coarse
                    // denied matches no branch below and makes no call.
                    if (grantResults.length > 1) {
                        if (grantResults[0] != PackageManager.PERMISSION_GRANTED
                                && grantResults[1] != PackageManager.PERMISSION_GRANTED) {
                            // Rationale is reported only when the system would show one for both
                            // permissions; if either returns false, for example after the user
                            // chose not to be asked again, the outcome is denied.
                            if (!(ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.ACCESS_COARSE_LOCATION)
                                    && ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.ACCESS_FINE_LOCATION))) {
                                callback.onPermissionDenied(locationLevel(activity));
                            } else {
                                callback.onPermissionRationale(locationLevel(activity));
                            }
                        } else if (grantResults[0] == PackageManager.PERMISSION_GRANTED
                                && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                            callback.onPermissionGranted(locationLevel(activity), hasLocationPermission(activity));
                        } else if (grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                            // Fine location was denied while coarse location was granted
                            if (!ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.ACCESS_FINE_LOCATION) && backgroundFlag) {
                                // With backgroundFlag true (location already held before the
                                // dialog) and no rationale for fine, this is denied; with
                                // backgroundFlag false the coarse grant counts as success;
                                // otherwise rationale.
                                callback.onPermissionDenied(locationLevel(activity));
                            } else if (!backgroundFlag) {
                                callback.onPermissionGranted(locationLevel(activity), hasLocationPermission(activity));
                            } else {
                                callback.onPermissionRationale(locationLevel(activity));
                            }
                        }
                    } else if (grantResults.length > 0) {
                        // A single result comes from the coarse-only request, so index 0 is
                        // coarse.
                        if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                            callback.onPermissionGranted(locationLevel(activity), hasLocationPermission(activity));
                        } else if (!ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.ACCESS_COARSE_LOCATION)) {
                            callback.onPermissionDenied(locationLevel(activity));
                        } else {
                            callback.onPermissionRationale(locationLevel(activity));
                        }
                    }
                }
                break;
            }
            case 10001: {
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // An empty grantResults array falls to the else branch and is judged by the
                    // background rationale check.
                    callback.onPermissionGranted(locationLevel(activity), hasLocationPermission(activity));
                } else {
                    if (!ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.ACCESS_BACKGROUND_LOCATION)) {
                        callback.onPermissionDenied(locationLevel(activity));
                    } else {
                        callback.onPermissionRationale(locationLevel(activity));
                    }
                }
                break;
            }
        }
    }

    /**
     * Request location permissions for the activity
     */
    public final void requestLocationPermissions(Activity activity, TaskCallback2 callback) {
        // Stored first so both the error paths below and later results reach the same callback.
        this.callback = callback;
        try {
            // A null array, meaning the manifest declares no permissions, skips everything below
            // and no callback is made.
            String[] requestedPermissions =
                    activity
                            .getPackageManager()
                            .getPackageInfo(activity.getPackageName(), PackageManager.GET_PERMISSIONS)
                            .requestedPermissions;
            if (requestedPermissions != null) {
                List<String> requestedPermissionsList = Arrays.asList(requestedPermissions);

                boolean isFineLocationRequested =
                        requestedPermissionsList.contains(
                                Manifest.permission.ACCESS_FINE_LOCATION);

                boolean isCoarseLocationRequested =
                        requestedPermissionsList.contains(
                                Manifest.permission.ACCESS_COARSE_LOCATION);

                if (isFineLocationRequested && isCoarseLocationRequested) {
                    ArrayList<String> permissionsToRequest = new ArrayList<>();

                    // Captured before the dialog opens, so it reflects what was held beforehand:
                    // level 2 or 3 gives true, 1 gives false.
                    this.backgroundFlag = locationLevel(activity) != 1;

                    permissionsToRequest.add(Manifest.permission.ACCESS_FINE_LOCATION);
                    permissionsToRequest.add(Manifest.permission.ACCESS_COARSE_LOCATION);

                    String[] permissionList = permissionsToRequest.toArray(new String[permissionsToRequest.size()]);
                    ActivityCompat.requestPermissions(
                            activity,
                            permissionList,
                            10000
                    );
                } else if (isCoarseLocationRequested) {
                    ArrayList<String> permissionsToRequest = new ArrayList<>();
                    permissionsToRequest.add(Manifest.permission.ACCESS_COARSE_LOCATION);

                    String[] permissionList =
                            permissionsToRequest.toArray(new String[permissionsToRequest.size()]);
                    // Uses the same code 10000, so onRequestPermissionsResult tells this request
                    // apart only by grantResults having one entry.
                    ActivityCompat.requestPermissions(
                            activity,
                            permissionList,
                            10000
                    );
                } else {
                    // Reached when fine is declared without coarse, or when neither is declared.
                    callback.onError("Location permissions are missing");
                    Log.w("PermissionsManager", "Location permissions are missing");
                }
            }
        } catch (Exception exception) {
            // Any failure, such as the package lookup throwing NameNotFoundException, is passed to
            // the callback as an error.
            callback.onError(exception.getMessage());
            Log.w("PermissionsManager", exception.getMessage());
        }
    }
}
