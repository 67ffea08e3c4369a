package app.remoteconfig;

import com.lanvenor.nenativemap.MapController;

/**
 * Written from its caller (RouteMapOverlay.centerOnPoint, the decompiler's
 * {@code new CallbackAdapter(19, callback)}; CallbackAdapter.java is another class): the map's
 * camera animation callback of the centring ease, which runs the guarded done callback when the
 * animation ends or is cancelled.
 */
public final class CameraEaseCallback implements MapController.CameraAnimationCallback {
    public final int kind;
    public final Runnable callback;

    public CameraEaseCallback(int kind, Runnable callback) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final void onFinish() {
        callback.run();
    }

    @Override
    public final void onCancel() {
        callback.run();
    }
}
