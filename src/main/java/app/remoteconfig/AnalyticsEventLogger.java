/*
 * Contract for logging one event from two strings, a Bundle and a long.
 */
package app.remoteconfig;

import android.os.Bundle;

public interface AnalyticsEventLogger {
    void logEvent(String str, String str2, Bundle bundle, long val);
}
