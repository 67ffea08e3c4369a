/*
 * Zero-argument callback bound to a FreeDriveScreen. Type 0 zooms the camera out and any other
 * type zooms it in, returning whatever the screen's static zoom method returns.
 */
package app.remoteconfig;

import com.belrarix.auto.common.FreeDriveScreen;
import kotlin.jvm.functions.Function0;

public final class ScreenInvoker implements Function0 {
    public final int type;
    public final FreeDriveScreen screen;

    public ScreenInvoker(FreeDriveScreen freeDriveScreen, int i) {
        this.type = i;
        this.screen = freeDriveScreen;
    }

    @Override
    public final Object invoke() {
        int i = this.type;
        FreeDriveScreen freeDriveScreen = this.screen;
        switch (i) {
            case 0:
                return FreeDriveScreen.zoomOutCamera(freeDriveScreen);
            default:
                return FreeDriveScreen.zoomInCamera(freeDriveScreen);
        }
    }
}
