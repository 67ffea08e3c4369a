/*
 * Margin layout parameters that carry an extra gravity and position. Every constructor resets
 * gravity to 0, and the copy constructor then takes gravity from its source.
 */
package app.remoteconfig;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

public final class CustomMarginLayoutParams2 extends ViewGroup.MarginLayoutParams {
    public int gravity;
    public int position;

    public CustomMarginLayoutParams2(int width, int height) {
        super(width, height);
        this.gravity = 0;
    }

    public CustomMarginLayoutParams2(CustomMarginLayoutParams2 s) {
        super(s);
        this.gravity = 0;
        // Overwrites the reset value with the source's gravity.
        this.gravity = s.gravity;
    }

    public CustomMarginLayoutParams2(Context c, AttributeSet attrs) {
        super(c, attrs);
        this.gravity = 0;
    }

    /**
     * Builds from plain layout params, so only what the superclass constructor takes is kept and
     * gravity starts at 0.
     */
    public CustomMarginLayoutParams2(ViewGroup.LayoutParams source) {
        super(source);
        this.gravity = 0;
    }
}
