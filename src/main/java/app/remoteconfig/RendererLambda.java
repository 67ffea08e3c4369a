package app.remoteconfig;

import com.lanvenor.nenativemap.LngLat;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Written from its caller (missing from the first commit): two callbacks (kinds 0 and 1) over the
 * RouteMapOverlay among the map gesture handlers that NavigationMapScreen hands MapControls, which
 * draws them as the zoom in (kind 0) and zoom out (kind 1) buttons. A press eases the camera by the
 * app's own zoom action step (the car map's zoom buttons, CarCameraController: half a level over
 * 500 ms), about the camera's centre.
 */
public final class RendererLambda implements Function0 {
    /** The zoom step of the app's zoom action (CarCameraController.ZOOM_ACTION_DELTA) and its duration. */
    static final float ZOOM_STEP = 0.5F;
    static final int ZOOM_DURATION_MS = 500;

    public final RouteMapOverlay renderer;
    public final int kind;

    public RendererLambda(RouteMapOverlay renderer, int kind) {
        this.renderer = renderer;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        CameraPosition2 camera = renderer.mapController.getCameraPosition();
        float step = kind == 0 ? ZOOM_STEP : -ZOOM_STEP;
        renderer.moveCamera(new LngLat(camera.longitude, camera.latitude), camera.zoom + step, ZOOM_DURATION_MS);
        return Unit.INSTANCE;
    }
}
