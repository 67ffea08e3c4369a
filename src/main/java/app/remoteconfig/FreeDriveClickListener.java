/*
 * Click listener for a car app screen that dispatches on a fixed action code. Code 0 finishes the
 * FreeDriveScreen, and any other code focuses it on the current location.
 */
package app.remoteconfig;

import androidx.car.app.model.OnClickListener;

import com.belrarix.auto.common.FreeDriveScreen;

public final class FreeDriveClickListener implements OnClickListener {
    public final int action;
    public final FreeDriveScreen screen;

    public FreeDriveClickListener(FreeDriveScreen freeDriveScreen, int i) {
        this.action = i;
        this.screen = freeDriveScreen;
    }

    @Override
    public final void onClick() {
        int i = this.action;
        FreeDriveScreen freeDriveScreen = this.screen;
        // Only 0 is matched; every non-zero code, not just 1, falls to the focus branch.
        switch (i) {
            case 0:
                FreeDriveScreen.finishScreen(freeDriveScreen);
                return;
            default:
                FreeDriveScreen.focusOnLocation(freeDriveScreen);
                return;
        }
    }
}
