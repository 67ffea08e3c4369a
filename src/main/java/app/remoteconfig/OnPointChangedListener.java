/*
 * Single-method callback interface that is handed a PointF each time its caller reports a point
 * change.
 */
package app.remoteconfig;

import android.graphics.PointF;

public interface OnPointChangedListener {
    void onPointChanged(PointF pointF);
}
