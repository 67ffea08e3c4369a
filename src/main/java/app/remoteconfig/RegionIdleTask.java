package app.remoteconfig;

import android.view.View;

import com.lanvenor.nenativemap.MapController;
import com.ne.services.android.navigation.testapp.demo.DemoAppView;

/**
 * Written from its caller (DemoAppView, which runs it once the camera has been still for two
 * seconds): kind 0 writes the camera's zoom into the main map view's debug zoom line while that
 * line is shown.
 */
public final class RegionIdleTask implements Runnable {
    public final int kind;

    public RegionIdleTask(int kind) {
        this.kind = kind;
    }

    @Override
    public void run() {
        DemoAppView view = DemoAppView.demoAppPtr;
        if (view == null) return;
        MapController controller = view.mapController;
        if (controller != null && view.debugZoom.getVisibility() == View.VISIBLE) {
            view.debugZoom.setText(String.valueOf(controller.getCameraState().zoom));
        }
    }
}
