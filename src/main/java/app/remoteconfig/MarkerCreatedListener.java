/*
 * Passes a created marker to the callback by posting a ViewAction to the overlay's delay handler,
 * so the callback runs on that handler's thread. Failures are ignored.
 */
package app.remoteconfig;

import com.lanvenor.nenativemap.Marker;
import kotlin.jvm.functions.Function1;

public final class MarkerCreatedListener implements MarkerCallback {
   public final RouteMapOverlay mapView;
   public final Function1 callback;

   public MarkerCreatedListener(Function1 callback, RouteMapOverlay mapView) {
      this.mapView = mapView;
      this.callback = callback;
   }

   @Override
   public final void onFailed(String message) {
   }

   @Override
   public final void onMarkerCreated(Marker marker) {
      this.mapView.delayHandler.post(new ViewAction(0, this.callback, marker));
   }
}
