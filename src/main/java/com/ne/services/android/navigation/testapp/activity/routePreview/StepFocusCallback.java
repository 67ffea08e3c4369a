package com.ne.services.android.navigation.testapp.activity.routePreview;

import com.lanvenor.nenativemap.LngLat;
import com.lanvenor.nenativemap.MapController;
import com.lanvenor.nenativemap.Marker;

import app.remoteconfig.MarkerCallback;
import app.remoteconfig.StepCameraCallback;

/**
 * Written from its caller (RoutePreviewActivity.focusCurrentStep): once the camera has eased to the
 * focused step's start, or the move was cut short, a pin is put there and kept as the activity's
 * marker, which the next focus removes.
 */
public class StepFocusCallback implements MapController.CameraAnimationCallback {

    public final RoutePreviewActivity activity;
    public final LngLat focus;

    public StepFocusCallback(RoutePreviewActivity activity, LngLat focus) {
        this.activity = activity;
        this.focus = focus;
    }

    @Override
    public void onFinish() {
        addStepMarker();
    }

    @Override
    public void onCancel() {
        addStepMarker();
    }

    private void addStepMarker() {
        StepCameraCallback.addStepPin(activity.mapController, focus, new MarkerCallback() {
            @Override
            public void onMarkerCreated(Marker marker) {
                activity.marker = marker;
            }

            @Override
            public void onFailed(String message) {
            }
        });
    }
}
