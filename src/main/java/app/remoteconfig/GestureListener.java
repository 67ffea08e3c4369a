/*
 * Joins the framework's gesture and double-tap listener interfaces into a single type.
 */
package app.remoteconfig;

import android.view.GestureDetector;

public interface GestureListener extends GestureDetector.OnGestureListener, GestureDetector.OnDoubleTapListener {
}
