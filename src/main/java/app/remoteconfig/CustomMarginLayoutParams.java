/*
 * Margin-aware layout parameters that add no fields of their own; each of the three constructors,
 * from explicit size, XML attributes or existing params, passes straight to
 * ViewGroup.MarginLayoutParams.
 */
package app.remoteconfig;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

public final class CustomMarginLayoutParams extends ViewGroup.MarginLayoutParams {
    public CustomMarginLayoutParams(int width, int height) {
        super(width, height);
    }

    public CustomMarginLayoutParams(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public CustomMarginLayoutParams(ViewGroup.LayoutParams layoutParams) {
        super(layoutParams);
    }
}
