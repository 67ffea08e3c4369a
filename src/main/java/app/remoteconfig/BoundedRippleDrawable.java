/*
 * A RippleDrawable with one fixed ripple color. When bounded, its mask is a solid ColorDrawable;
 * when unbounded, it has no mask.
 */
package app.remoteconfig;

import android.content.res.ColorStateList;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.RippleDrawable;

public final class BoundedRippleDrawable extends RippleDrawable {
    public final boolean bounded;
    public ArgbColor rippleConfig;
    public boolean projected;

    public BoundedRippleDrawable(boolean bounded) {
        super(ColorStateList.valueOf(-16777216), null, bounded ? new ColorDrawable(-1) : null);
        this.bounded = bounded;
    }

    @Override // android.graphics.drawable.Drawable
    public Rect getDirtyBounds() {
        // An unbounded ripple reports itself as projected only while the superclass computes its
        // dirty bounds, and the flag is reset to false right after that call returns.
        if (!this.bounded) {
            this.projected = true;
        }
        Rect result = super.getDirtyBounds();
        this.projected = false;
        return result;
    }

    @Override // android.graphics.drawable.Drawable
    public boolean isProjected() {
        return this.projected;
    }
}
