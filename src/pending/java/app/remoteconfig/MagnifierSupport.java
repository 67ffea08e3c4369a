/*
 * Reports magnifier support from the API level and defines a shared receiver key.
 */
package app.remoteconfig;

import android.os.Build;

public abstract class MagnifierSupport {
    public static final Receiver magnifierPositionInRoot = new Receiver("MagnifierPositionInRoot");

    public static boolean supportsMagnifier() {
        // True on API level 28 or higher.
        return Build.VERSION.SDK_INT >= 28;
    }
}
