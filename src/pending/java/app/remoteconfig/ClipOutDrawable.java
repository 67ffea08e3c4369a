/*
 * Shape drawable that paints everywhere except inside state.bounds. When those bounds are empty,
 * it draws the shape without clipping.
 */
package app.remoteconfig;

import android.graphics.Canvas;
import android.graphics.Region;
import android.os.Build;

public final class ClipOutDrawable extends ShapeDrawableBase {
    @Override
    public final void drawShape(Canvas canvas) {

        if (this.state.bounds.isEmpty()) {
            super.drawShape(canvas);
        } else {
            // save and restore keep the clip confined to this draw, so later drawing on the canvas
            // is not clipped.
            canvas.save();
            // clipOutRect exists from API 26; earlier versions get the same effect from clipRect
            // with Region.Op.DIFFERENCE.
            if (Build.VERSION.SDK_INT >= 26) {
                canvas.clipOutRect(this.state.bounds);
            } else {
                canvas.clipRect(this.state.bounds, Region.Op.DIFFERENCE);
            }
            super.drawShape(canvas);
            canvas.restore();
        }
    }

    public ClipOutDrawable(ShapeState shapeState) {
        super(shapeState);
    }
}
