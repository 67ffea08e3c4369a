/*
 * Styles the status and navigation bars of a window for edge-to-edge drawing. Colours come from
 * each BarStyle for the given dark flag, and the icon appearance helper is chosen by the running
 * API level.
 */
package app.remoteconfig;

import android.os.Build;
import android.view.View;
import android.view.Window;

public class ApiStatusBarStyler extends BarStylerBase {
    @Override
    public void applyStyle(BarStyle statusBarStyle, BarStyle navigationBarStyle, Window window, View view, boolean statusBarDark, boolean navigationBarDark) {
        // Fail fast with NullPointerException if any argument is null.
        statusBarStyle.getClass();
        navigationBarStyle.getClass();
        window.getClass();
        view.getClass();
        // Lets content draw behind the system bars instead of being inset by them.
        WindowFitUtil.setFitsSystemWindows(window, false);
        window.setStatusBarColor(statusBarStyle.colorFor(statusBarDark));
        window.setNavigationBarColor(navigationBarStyle.colorFor(navigationBarDark));
        window.setStatusBarContrastEnforced(false);
        // The system only adds its own contrast scrim to the navigation bar when that style's mode
        // is 0.
        window.setNavigationBarContrastEnforced(navigationBarStyle.mode == 0);
        // Picks the newest helper the device supports, for example API 33 gets BarAppearanceApi30
        // and API 28 gets BarAppearanceApi26.
        BarAppearance appearance = Build.VERSION.SDK_INT >= 35 ? new BarAppearanceApi35(window) : Build.VERSION.SDK_INT >= 30 ? new BarAppearanceApi30(window) : Build.VERSION.SDK_INT >= 26 ? new BarAppearanceApi26(window) : new BarAppearanceLegacy(window);
        // Dark bars get light icons and light bars dark icons, so each flag is inverted.
        appearance.setLightStatusBars(!statusBarDark);
        appearance.setLightNavigationBars(!navigationBarDark);
    }
}
