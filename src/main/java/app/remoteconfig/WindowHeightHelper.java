package app.remoteconfig;

import android.graphics.Rect;
import android.util.DisplayMetrics;
import android.view.Window;

public final class WindowHeightHelper {
    public static final WindowHeightHelper instance = new WindowHeightHelper();

    /**
     * Returns the screen height minus the visible frame top and any bottom overflow. With a height
     * of 2000, a top of 80 and a bottom of 2000, the result is 1920.
     */
    public final int getObscuredHeight(Window window) {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        window.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        int i = displayMetrics.heightPixels;
        Rect rect = new Rect();
        window.getDecorView().getWindowVisibleDisplayFrame(rect);
        int i2 = rect.top;
        int i3 = rect.bottom;
        // Only the part of the visible frame reaching past the screen height counts as overflow.
        return i - (i2 + (i3 > i ? i3 - i : 0));
    }
}
