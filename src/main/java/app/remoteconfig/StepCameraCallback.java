package app.remoteconfig;

import com.lanvenor.nenativemap.LngLat;
import com.lanvenor.nenativemap.MapController;
import com.ne.services.android.navigation.testapp.demo.fragment.RoutePreviewFragment;

/**
 * Written from its caller (RoutePreviewFragment.focusCurrentStep, kind 9; R8 gave it the name
 * DbHolder, which the map's tile set also bears): once the camera has eased to the step's start,
 * or the move was cut short, the step's pin is put there; MarkerCreatedListener2 (kind 1) then
 * gives it the step's instruction and turn icon.
 */
public final class StepCameraCallback implements MapController.CameraAnimationCallback {
    public final RoutePreviewFragment fragment;
    public final boolean flag;
    public final LngLat focus;
    public final int kind;

    public StepCameraCallback(RoutePreviewFragment fragment, boolean flag, LngLat focus, int kind) {
        this.fragment = fragment;
        this.flag = flag;
        this.focus = focus;
        this.kind = kind;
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
        addStepPin(fragment.mapController, focus, new MarkerCreatedListener2(1, fragment));
    }

    /** Puts a step's pin at the focus on the map, if the screen still has one; the listener gets the marker. */
    public static void addStepPin(MapController mapController, LngLat focus, MarkerCallback listener) {
        if (mapController == null) {
            return;
        }
        MarkerOptions options = new MarkerOptions();
        options.iconName = "pin";
        options.position = focus;
        mapController.addNEMarker(options, listener);
    }
}
