/*
 * Converts the time since a SystemClock.elapsedRealtimeNanos start reading into milliseconds.
 */
package app.remoteconfig;

import android.os.SystemClock;

public abstract class ElapsedTime {
    public static final int ZERO = 0;
    /**
     * Equal to 1e-6, so 2,500,000 ns becomes 2.5 ms.
     */
    public static final double NANOS_TO_MILLIS = 1.0d / Math.pow(10.0d, 6.0d);

    public static double elapsedMillis(long startNanos) {
        return (SystemClock.elapsedRealtimeNanos() - startNanos) * NANOS_TO_MILLIS;
    }
}
