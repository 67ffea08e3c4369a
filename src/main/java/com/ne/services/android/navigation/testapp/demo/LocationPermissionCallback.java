/*
 * Hands the activity's location permission request to its permissionDispatcher, passing the
 * activity's locationRequestHandler along with the activity.
 */
package com.ne.services.android.navigation.testapp.demo;

public final class LocationPermissionCallback implements DemoAppActivity.PermissionRequestCallback {

    public final DemoAppActivity activity;

    public LocationPermissionCallback(DemoAppActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onRequestLocationPermission() {

        DemoAppActivity activity = this.activity;
        // Both the dispatcher and the handler are read from the activity on each call, so values
        // assigned to the activity later are the ones used.
        activity.permissionDispatcher.requestLocationPermissions(activity, activity.locationRequestHandler);


    }
}
