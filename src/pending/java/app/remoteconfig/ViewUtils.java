/*
 * Static entry point that forwards view bounds and transition visibility changes to an
 * implementation picked once at class load: ViewUtilsApi29 on API 29 and above, ViewUtilsBase
 * below. translationAlphaProperty exposes a Float property named translationAlpha.
 */
package app.remoteconfig;

import android.graphics.Rect;
import android.os.Build;
import android.view.View;

public abstract class ViewUtils {
    public static ViewUtilsBase impl;
    public static final MultiTargetProperty translationAlphaProperty;

    static {
        if(Build.VERSION.SDK_INT >= 29) {
            ViewUtils.impl = new ViewUtilsApi29();
        }
        else {
            ViewUtils.impl = new ViewUtilsBase();
        }

        translationAlphaProperty = new MultiTargetProperty(9, Float.class, "translationAlpha");
        new MultiTargetProperty(10, Rect.class, "clipBounds");
    }

    public static void setLeftTopRightBottom(View view, int left, int top, int right, int bottom) {
        ViewUtils.impl.setLeftTopRightBottom(view, left, top, right, bottom);
    }

    public static void setTransitionVisibility(View view, int visibility) {
        ViewUtils.impl.setTransitionVisibility(view, visibility);
    }
}
