/*
 * Prepares the canvas and the per-frame sizes for a linear indicator drawn inside a rect. draw
 * validates the spec and calls onSizeChanged when the rect width differs from the cached width. It
 * then moves and clips the canvas, scales thickness, corner radii and gap by the fraction, and
 * applies the show and hide flips and offsets. The results go into LinearIndicatorDrawer fields,
 * so draw casts this to that subclass.
 */
package app.remoteconfig;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.Rect;

public abstract class IndicatorDrawer {

    public final IndicatorSpec spec;
    public final Path innerPath;
    public final PathMeasure measure;
    public final Matrix matrix;
    public final Path path;

    public IndicatorDrawer(IndicatorSpec indicatorSpec) {
        this.spec = indicatorSpec;
        Path newPath = new Path();
        this.path = newPath;
        this.innerPath = new Path();
        this.measure = new PathMeasure(newPath, false);
        this.matrix = new Matrix();
    }

    /**
     * Returns the direction of an x, y vector in degrees, from -180 to 180; for example, (0, 1)
     * gives 90 and (-1, 0) gives 180.
     */
    public static float getAngle(float[] vector) {
        return (float) Math.toDegrees(Math.atan2((double) vector[1], (double) vector[0]));
    }

    public final void draw(Canvas canvas, Rect rect, float fraction, boolean showing, boolean hiding) {
        IndicatorSpec spec = this.spec;
        spec.validate();
        LinearIndicatorDrawer drawer = (LinearIndicatorDrawer) this;
        if (drawer.width != rect.width()) {
            drawer.width = rect.width();
            drawer.onSizeChanged();
        }
        float indicatorSize = (float) drawer.getIndicatorSize();
        // Centers horizontally. Vertically, any extra height pushes the indicator to the bottom:
        // with rect top 0, height 20 and size 10, the center lands at 10 + 5 = 15, so it spans 10
        // to 20. A rect shorter than the indicator makes the extra term 0.
        canvas.translate(((float) rect.width()) / 2.0f + ((float) rect.left), ((float) rect.top) + (((float) rect.height()) / 2.0f) + Math.max(0.0f, (((float) rect.height()) - indicatorSize) / 2.0f));
        if (spec.mirrored) {
            canvas.scale(-1.0f, 1.0f);
        }
        float halfSize = indicatorSize / 2.0f;
        canvas.clipRect((-((float) drawer.width)) / 2.0f, -halfSize, ((float) drawer.width) / 2.0f, halfSize);
        drawer.thickness = ((float) spec.thickness) * fraction;
        drawer.cornerRadius = ((float) Math.min(spec.thickness / 2, spec.getCornerRadius())) * fraction;
        drawer.gapSize = ((float) spec.gapSize) * fraction;
        drawer.innerCornerRadius = fraction * ((float) Math.min(((float) spec.thickness) / 2.0f, spec.getInnerCornerRadius()));
        if (showing || hiding) {
            if ((showing && spec.showBehavior == 2) || (hiding && spec.hideBehavior == 1)) {
                canvas.scale(1.0f, -1.0f);
            }
            if (showing || (hiding && spec.hideBehavior != 3)) {
                // Shifts by half the thickness not yet shown: thickness 8 and fraction 0.25 give
                // (1 - 0.25) * 8 / 2 = 3.
                canvas.translate(0.0f, ((1.0f - fraction) * ((float) spec.thickness)) / 2.0f);
            }
        }
        // Only hiding with behavior 3 shrinks the height by the fraction; every other case uses
        // full height.
        if (!hiding || spec.hideBehavior != 3) {
            drawer.heightFraction = 1.0f;
        } else {
            drawer.heightFraction = fraction;
        }
    }

    public abstract int getIndicatorSize();

    public abstract void onSizeChanged();
}
