/*
 * A single-method callback that receives an android Location.
 */
package app.remoteconfig;

import android.location.Location;

public interface LocationChangeListener {
   void onLocationChanged(Location location);
}
