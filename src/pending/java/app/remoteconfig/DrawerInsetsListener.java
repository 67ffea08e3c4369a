/*
 * Passes window insets to a DrawerLayout by assigning them to its field w and whether the top
 * inset is positive to x. It then requests layout and returns the insets with system window insets
 * consumed.
 */
package app.remoteconfig;

import android.view.View;
import android.view.WindowInsets;

import androidx.drawerlayout.widget.DrawerLayout;

public final class DrawerInsetsListener implements View.OnApplyWindowInsetsListener {
    @Override
    public final WindowInsets onApplyWindowInsets(View view, WindowInsets windowInsets) {
        DrawerLayout drawerLayout = (DrawerLayout) view;
        int systemWindowInsetTop = windowInsets.getSystemWindowInsetTop();
        boolean willNotDraw = true;
        boolean hasTopInset = systemWindowInsetTop > 0;
        drawerLayout.w = windowInsets;
        drawerLayout.x = hasTopInset;
        // The layout is allowed to draw when a top inset exists or it has a background; otherwise
        // drawing is skipped.
        if (hasTopInset || drawerLayout.getBackground() != null) {
            willNotDraw = false;
        }
        drawerLayout.setWillNotDraw(willNotDraw);
        drawerLayout.requestLayout();
        return windowInsets.consumeSystemWindowInsets();
    }
}
