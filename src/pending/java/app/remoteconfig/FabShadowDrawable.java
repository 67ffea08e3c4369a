/*
 * Draws the button's oval background inset from its measured size. The inset leaves room for the
 * shadow and an optional extra inset. The inset is fixed at construction, while the bounds are
 * recomputed from the button's current size on every draw.
 */
package app.remoteconfig;

import android.graphics.Canvas;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;

import com.ne.services.android.navigation.testapp.fab.FloatingActionButton;

public final class FabShadowDrawable extends ShapeDrawable {
    public int insetX;
    public int insetY;
    public final FloatingActionButton button;

    public FabShadowDrawable(FloatingActionButton button, OvalShape ovalShape) {
        super(ovalShape);
        this.button = button;
        // The inset is the shadow radius plus the absolute offset, or 0 without a shadow. Example:
        // radius 6 and x offset -2 give insetX 8, and an extra inset of 4 raises it to 12.
        int shadowX = button.hasShadow() ? button.shadowRadius + Math.abs(button.shadowXOffset) : 0;
        this.insetX = shadowX;
        int shadowY = button.hasShadow() ? button.shadowRadius + Math.abs(button.shadowYOffset) : 0;
        this.insetY = shadowY;
        if (button.extraInsetEnabled) {
            int padding = button.extraInset;
            this.insetX = shadowX + padding;
            this.insetY = shadowY + padding;
        }
    }

    @Override
    public final void draw(Canvas canvas) {
        int i = FloatingActionButton.SIZE_NORMAL;
        FloatingActionButton floatingActionButton = this.button;
        // Inset on both sides, so a 56-pixel measured width with insetX 8 spans 8 to 48.
        setBounds(this.insetX, this.insetY, floatingActionButton.calculateMeasuredWidth() - this.insetX, floatingActionButton.calculateMeasuredHeight() - this.insetY);
        super.draw(canvas);
    }
}
