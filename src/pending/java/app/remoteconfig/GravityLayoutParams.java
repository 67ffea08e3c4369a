/*
 * Layout parameters that carry a gravity and an anchor position. Only the width-and-height
 * constructor sets gravity to -1. The other constructors leave both fields at Java's default of 0.
 */
package app.remoteconfig;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

public final class GravityLayoutParams
extends BaseLayoutParams {
    public int anchorPosition;
    public int gravity;

    public GravityLayoutParams(int n, int n2) {
        super(n, n2);
        this.gravity = -1;
        this.anchorPosition = 0;
    }

    public GravityLayoutParams(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public GravityLayoutParams(ViewGroup.LayoutParams layoutParams) {
        super(layoutParams);
    }

    public GravityLayoutParams(ViewGroup.MarginLayoutParams marginLayoutParams) {
        super(marginLayoutParams);
    }
}
