package app.remoteconfig;

import kotlin.jvm.functions.Function2;

/**
 * Written from its caller (CameraFollowAction's permission request on the permission screen): hands
 * the permissions manager's answer for the fine location permission on to the screen's result
 * callback as (permission, granted).
 */
public final class ResultForwarder implements TaskCallback2 {
    public final Function2 onResult;

    public ResultForwarder(Function2 onResult) {
        this.onResult = onResult;
    }

    @Override
    public void onPermissionGranted(int locationLevel, boolean backgroundLocation) {
        onResult.invoke("android.permission.ACCESS_FINE_LOCATION", Boolean.TRUE);
    }

    @Override
    public void onPermissionDenied(int locationLevel) {
        onResult.invoke("android.permission.ACCESS_FINE_LOCATION", Boolean.FALSE);
    }

    @Override
    public void onPermissionRationale(int locationLevel) {
        onResult.invoke("android.permission.ACCESS_FINE_LOCATION", Boolean.FALSE);
    }

    /** The request could not be made; the permissions manager has logged why. */
    @Override
    public void onError(String message) {
    }
}
