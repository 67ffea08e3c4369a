/*
 * Switches the window's status bar between light and dark content through the decor view's
 * light-status-bar visibility bit, and reports which mode is currently set.
 */
package app.remoteconfig;

import android.view.View;
import android.view.Window;

public class WindowStatusBarController extends ColorStandards
{
    public final Window window;

    public WindowStatusBarController(final Window window) {
        this.window = window;
    }

    @Override
    public final void setLightStatusBar(final boolean lightStatusBar) {
        final Window window = this.window;
        if (lightStatusBar) {
            // Clears translucent status and enables drawing the system bar background before
            // setting the light bit (0x2000). Without that background, the light flag would have
            // no visible effect.
            window.clearFlags(67108864);
            this.window.addFlags(Integer.MIN_VALUE);
            final View decorView = window.getDecorView();
            decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() | 0x2000);
        }
        else {
            final View decorView2 = window.getDecorView();
            // The mask clears only the 0x2000 bit and leaves every other visibility flag as it
            // was.
            decorView2.setSystemUiVisibility(decorView2.getSystemUiVisibility() & 0xFFFFDFFF);
        }
    }

    @Override
    public final boolean isLightStatusBar() {
        final int systemUiVisibility = this.window.getDecorView().getSystemUiVisibility();
        // Reads the same 0x2000 bit that setLightStatusBar writes.
        return (systemUiVisibility & 0x2000) != 0x0;
    }
}
