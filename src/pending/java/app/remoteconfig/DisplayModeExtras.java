/*
 * Builds a new Bundle holding one int under the trusted-browser display-mode key, translating the
 * stored displayMode. The mapping is 1 to 0, 0 to 2, 2 to 3, 3 to 4, and any other value to 5.
 */
package app.remoteconfig;

import android.os.Bundle;

public final class DisplayModeExtras implements BundleProvider {
    public final int displayMode;

    public DisplayModeExtras(int displayMode) {
        this.displayMode = displayMode;
    }

    @Override
    public final Bundle getBundle() {
        int mode = this.displayMode;
        if (mode == 1) {
            Bundle bundle = new Bundle();
            bundle.putInt("androidx.browser.trusted.displaymode.KEY_ID", 0);
            return bundle;
        } else if (mode == 0) {
            Bundle bundle = new Bundle();
            bundle.putInt("androidx.browser.trusted.displaymode.KEY_ID", 2);
            return bundle;
        } else if (mode == 2) {
            Bundle bundle = new Bundle();
            bundle.putInt("androidx.browser.trusted.displaymode.KEY_ID", 3);
            return bundle;
        } else if (mode != 3) {
            Bundle bundle = new Bundle();
            bundle.putInt("androidx.browser.trusted.displaymode.KEY_ID", 5);
            return bundle;
        } else {
            Bundle bundle = new Bundle();
            bundle.putInt("androidx.browser.trusted.displaymode.KEY_ID", 4);
            return bundle;
        }
    }
}
