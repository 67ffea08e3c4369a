/*
 * Chooses an ActivityRectProvider by the device's SDK level, checking thresholds from newest down
 * so each device gets the highest matching one.
 */
package app.remoteconfig;

import android.os.Build;

public final class PlatformSupport {
    public static final PlatformSupport instance = new PlatformSupport();
    public static final String TAG = ActivityRectProvider.class.getSimpleName();

    public static ActivityRectProvider resolveImplementation() {
        int sdkVersion = Build.VERSION.SDK_INT;
        if (sdkVersion >= 30) {
            return Api30ActivityRectProvider.INSTANCE;
        }
        if (sdkVersion >= 29) {
            return ShortEncoder.INSTANCE;
        }
        if (sdkVersion >= 28) {
            return CounterFactory.INSTANCE;
        }
        // SDK levels below 28 fall back to FloatEncoder.
        return FloatEncoder.INSTANCE;
    }
}
