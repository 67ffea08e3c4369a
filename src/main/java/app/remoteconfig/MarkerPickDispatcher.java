/*
 * Deferred task that carries the result of a marker pick to a listener. The constructor captures
 * the marker id, map coordinates, screen point and controller. When the task runs, it resolves the
 * id through the controller, wraps any marker found with the coordinates, logs whether that
 * worked, and hands the result and screen point to the listener.
 */
package app.remoteconfig;

import android.util.Log;

import com.lanvenor.nenativemap.MapController;
import com.lanvenor.nenativemap.Marker;
import com.lanvenor.nenativemap.MarkerPickListener;
import com.lanvenor.nenativemap.MarkerPickResult;

public final class MarkerPickDispatcher implements Runnable {
    public final long markerId;
    public final double latitude;
    public final double longitude;
    public final MarkerPickListener listener;
    public final float screenX;
    public final float screenY;
    public final MapController controller;

    /**
     * The ListenerAdapter argument is stored in a MarkerPickListener field, so the adapter must be
     * a MarkerPickListener.
     */
    public MarkerPickDispatcher(MapController controller, long markerId,
                                double latitude, double longitude,
                                ListenerAdapter listener, float screenX, float screenY) {
        this.markerId = markerId;
        this.latitude = latitude;
        this.longitude = longitude;
        this.listener = listener;
        this.screenX = screenX;
        this.screenY = screenY;
        this.controller = controller;
    }

    @Override
    public void run() {
        // The lookup happens when the task runs, not when it is built. A marker removed in between
        // comes back as null here.
        Marker markerObj = this.controller.markerById(this.markerId);
        MarkerPickResult result = null;
        if (markerObj != null) {
            // With no marker, result stays null, and the listener is still called with null plus
            // the screen point, so listeners must accept a null result.
            result = new MarkerPickResult(markerObj, this.latitude, this.longitude);
        }
        StringBuilder sb = new StringBuilder();
        sb.append("markerPickCallback: dispatching onMarkerPick result=");
        sb.append((result != null));
        sb.append(" marker=");
        sb.append((markerObj != null));
        Log.d(MapController.TAG, sb.toString());
        this.listener.onMarkerPick(result, this.screenX, this.screenY);
    }
}
