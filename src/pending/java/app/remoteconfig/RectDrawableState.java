/*
 * Drawable constant state that pairs a ShapeAppearance with a clip rectangle. newDrawable builds a
 * ClipOutDrawable bound to this state and invalidates it so that it redraws.
 */
package app.remoteconfig;

import android.graphics.RectF;
import android.graphics.drawable.Drawable;

public final class RectDrawableState extends ShapeDrawableState {
    public final RectF clipBounds;

    public RectDrawableState(ShapeAppearance shapeAppearance, RectF rectF) {
        super(shapeAppearance);
        this.clipBounds = rectF;
    }

    @Override
    public final Drawable newDrawable() {
        ClipOutDrawable drawable = new ClipOutDrawable(this);
        drawable.drawableState = this;
        drawable.invalidateSelf();
        return drawable;
    }

    /**
     * The copy shares the same RectF object, so a change to one state's clipBounds shows in the
     * other.
     */
    public RectDrawableState(RectDrawableState rectDrawableState) {
        super(rectDrawableState);
        this.clipBounds = rectDrawableState.clipBounds;
    }
}
