package com.belrarix.gpsdrivingroute.gpsutils;

import android.app.Activity;
import android.content.Intent;
import android.content.IntentSender;
import android.os.Bundle;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResult;
import com.google.android.gms.location.LocationSettingsStatusCodes;
import com.zentatec.ngx.util.SKLogging;
import com.belrarix.gpsdrivingroute.activity.StandardRouteActivity;

/**
 * Wraps a GoogleApiClient for the location services API and checks whether the device location
 * settings meet a high-accuracy request, offering the system dialog when they can be changed in
 * place.
 */
public class VMToolsGPSUtilsManager {

    protected static final String TAG = "VMToolsGPSUtilsManager";

    /**
     * The desired interval for location updates. Inexact. Updates may be more or less frequent.
     */
    public static final long UPDATE_INTERVAL_IN_MILLISECONDS = 0;

    /**
     * The fastest rate for active location updates. Updates will never be more frequent than this value.
     */
    public static final long FASTEST_UPDATE_INTERVAL_IN_MILLISECONDS = 0;

    /**
     * Constant used in the location settings dialog.
     */
    public static final int REQUEST_CHECK_SETTINGS = 0x1;


    protected GoogleApiClient mGoogleApiClient;
    // LocationRequest object
    protected LocationRequest mLocationRequest;
    // LocationSettingsRequest object
    protected LocationSettingsRequest mLocationSettingsRequest;
    private Activity currentActivity;

    /**
     * Compared against the alertFrom argument; only this value schedules the startup runnable
     * after the settings check.
     */
    public static int FromStartUpAlert = 1;
    /**
     * Left at the default of 0, so it never matches FromStartUpAlert.
     */
    public static int FromDefaultAlert;

    private int alertFrom;


    /**
     * The order matters: the LocationRequest must exist before buildLocationSettingsRequest adds
     * it to the settings request.
     */
    public VMToolsGPSUtilsManager(Activity activity) {
        // The screen instance
        currentActivity = activity;
        // Kick off the process of building a GoogleApiClient and requesting the
        // LocationServices
        buildGoogleApiClient();

        // Used internally to get location updates
        createLocationRequest();

        // Creates a LocationSettingsRequest object used in a checkSettings(client, locationRequest) call
        buildLocationSettingsRequest();
    }

    // Builds the GoogleApiClient with the location services API.
    protected synchronized void buildGoogleApiClient() {
        SKLogging.writeLog(TAG, "Building GoogleApiClient", (byte) 0);
        mGoogleApiClient = new GoogleApiClient.Builder(currentActivity)
                .addConnectionCallbacks(onConnectionCallback)
                .addOnConnectionFailedListener(onCConnectionFailedListener)
                .addApi(LocationServices.API)
                .build();
    }

    // Method to be called to generate and set LocationRequest.
    protected void createLocationRequest() {
        // Both intervals are 0, so the request asks for updates as often as the provider can
        // deliver them.
        mLocationRequest = new LocationRequest();

        // Sets the location update interval
        mLocationRequest.setInterval(UPDATE_INTERVAL_IN_MILLISECONDS);

        // Sets the fastest rate for active location updates. This interval is exact, and your application will never receive updates more frequently than this value
        mLocationRequest.setFastestInterval(FASTEST_UPDATE_INTERVAL_IN_MILLISECONDS);

        // Sets the priority of the request
        mLocationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
    }

    // Method to be called to generate and set LocationRequest setting request.
    protected void buildLocationSettingsRequest() {
        LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder();
        // Makes the resolution dialog show even when the user has declined it before.
        builder.setAlwaysShow(true);
        builder.addLocationRequest(mLocationRequest);
        mLocationSettingsRequest = builder.build();
    }


    // Method to be called to check Location Settings availability and run request.
    public void checkLocationSettings(int alertFrom) {
        this.alertFrom = alertFrom;
        // The result arrives asynchronously in onResultCallback.
        PendingResult<LocationSettingsResult> result = LocationServices.SettingsApi.checkLocationSettings(mGoogleApiClient, mLocationSettingsRequest);
        result.setResultCallback(onResultCallback);
    }

    ////ResultCallback For Location Setting request
    ResultCallback<LocationSettingsResult> onResultCallback = new ResultCallback<LocationSettingsResult>() {
        @Override
        public void onResult(LocationSettingsResult locationSettingsResult) {
            final Status status = locationSettingsResult.getStatus();
            switch (status.getStatusCode()) {
                case LocationSettingsStatusCodes.SUCCESS:
                    // All location settings are satisfied. The client can initialize location
                    // requests here.
                    SKLogging.writeLog(TAG, "All location settings are satisfied.", (byte) 0);
                    break;
                case LocationSettingsStatusCodes.RESOLUTION_REQUIRED:
                    // Location settings are not satisfied. But could be fixed by showing the user a dialog.
                    SKLogging.writeLog(TAG, "Location settings are not satisfied. Show the user a dialog to" +
                            "upgrade location settings ", (byte) 0);
                    try {
                        // Show the dialog by calling startResolutionForResult(), and check the result in onActivityResult(). REQUEST_CHECK_SETTINGS.
                        status.startResolutionForResult(currentActivity, REQUEST_CHECK_SETTINGS);
                    } catch (IntentSender.SendIntentException e) {
                        SKLogging.writeLog(TAG, "PendingIntent unable to execute request.", (byte) 0);
                    }
                    break;
                case LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE:
                    // Location settings are inadequate, and cannot be fixed here. Dialog not created.
                    SKLogging.writeLog(TAG, "Location settings are inadequate, and cannot be fixed here. Dialog not created.", (byte) 0);
                    // When settings cannot be changed here, only the startup path goes on, after
                    // 4000 ms; other callers get no follow-up.
                    if (alertFrom == FromStartUpAlert)
                        StandardRouteActivity.getInstance().initiateRunnable(4000);
                    break;
            }
        }
    };

    /**
     * Handles the result of startResolutionForResult(): schedules the startup runnable
     * or the zoom to the current location depending on where the alert came from.
     */
    Activity onActivityResult = new Activity() {

        @Override
        protected void onActivityResult(int requestCode, int resultCode, Intent data) {
            // Check for the integer request code  REQUEST_CHECK_SETTINGS
            switch (requestCode) {
                case REQUEST_CHECK_SETTINGS:
                    switch (resultCode) {
                        case Activity.RESULT_OK:
                            // The user agreed to make required location settings changes.
                            SKLogging.writeLog(TAG, "User agreed to make required location settings changes.", (byte) 0);
                            if (alertFrom == FromStartUpAlert)
                                StandardRouteActivity.getInstance().initiateRunnable(4000);
                            else
                                StandardRouteActivity.getInstance().zoomMyLocationTimer(4000);
                            break;
                        case Activity.RESULT_CANCELED:
                            // The user chose not to make required location settings changes.
                            SKLogging.writeLog(TAG, "User chose not to make required location settings changes.", (byte) 0);
                            // On cancel the startup path goes on sooner, after 1000 ms, and other
                            // callers get no follow-up.
                            if (alertFrom == FromStartUpAlert)
                                StandardRouteActivity.getInstance().initiateRunnable(1000);
                            break;
                    }
                    break;
            }
        }
    };


    /**
     * The callback invoked when the GoogleApiClient connects or its connection is suspended.
     */
    GoogleApiClient.ConnectionCallbacks onConnectionCallback = new GoogleApiClient.ConnectionCallbacks() {

        @Override
        public void onConnected(Bundle arg0) {

        }

        @Override
        public void onConnectionSuspended(int arg0) {
            SKLogging.writeLog(TAG, "Google API Connection suspended", (byte) 0);
        }
    };

    /**
     * The callback invoked when connectGoogleApiClient() fails.
     */
    GoogleApiClient.OnConnectionFailedListener onCConnectionFailedListener = new GoogleApiClient.OnConnectionFailedListener() {
        @Override
        public void onConnectionFailed(ConnectionResult result) {
            SKLogging.writeLog(TAG, "Connection failed: ConnectionResult.getErrorCode() = " + result.getErrorCode(), (byte) 0);
        }
    };

    /**
     * The client has to be connected before checkLocationSettings is called.
     */
    public void connectGoogleApiClient() {
        // Connecting the client here will invoke the connection callback if initially disconnected
        mGoogleApiClient.connect();
    }

    public void disconnectGoogleApiClient() {
        if (mGoogleApiClient != null) {
            mGoogleApiClient.disconnect();
        }
    }

    /**
     * Returns false while the client has not been built.
     */
    public boolean isGoogleApiClientConnected() {
        boolean flag = false;
        if (mGoogleApiClient != null)
            flag = mGoogleApiClient.isConnected();
        return flag;
    }

}
