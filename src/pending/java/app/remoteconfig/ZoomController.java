/*
 * Holds zoom and max-zoom as Compose float states plus a plain scale, and reports zoom relative to
 * scale.
 */
package app.remoteconfig;

import androidx.compose.runtime.FloatState;

public final class ZoomController {
    public static final DbHolder SPRING_SPEC = SharedUtils.createHolder(new IndexedLambda(25), new IndexedFunction(26));
    public float scale;
    public final FloatState maxZoom;
    public final ComposableContent smoother;
    public final FloatState zoom;

    public ZoomController(float scale, float zoom, float maxZoom) {
        this.scale = scale;
        this.maxZoom = androidx.compose.runtime.e.a(maxZoom);
        this.smoother = new IndexedCallback(28);
        this.zoom = androidx.compose.runtime.e.a(zoom);
    }

    public final float getZoomRatio() {
        float f;
        // A zero scale yields ratio 0 instead of a division by zero. Example: zoom 3 and scale 1.5
        // give 2.
        if (this.scale == 0.0f) {
            f = 0.0f;
        } else {
            f = this.zoom.getValue() / this.scale;
        }
        return f;
    }

    public final void setZoom(float zoom) {
        // Every stored zoom passes through ZipUtils.clamp with the scale and 0 as its other
        // arguments.
        this.zoom.setValue(ZipUtils.clamp(zoom, this.scale, (float) 0));
    }
}
