package app.remoteconfig;

import android.view.View;

import com.lanvenor.nenativemap.MapController;
import com.ne.services.android.navigation.testapp.demo.DemoAppView;

/**
 * Written from its caller (DemoAppView's map rotation icon): turns the map back to north up over
 * 300 ms, keeping its centre, zoom and tilt, and turns the icon back with it.
 */
public final class RotationClickListener implements View.OnClickListener {
    public final DemoAppView view;

    public RotationClickListener(DemoAppView view) {
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        MapController mapController = view.mapController;
        if (mapController == null) {
            return;
        }
        view.compassRotation(300);
        CameraPosition2 position = new CameraPosition2();
        position.set(mapController.getCameraState());
        position.rotation = 0f;
        mapController.animateCamera(position, 300, null);
    }
}
