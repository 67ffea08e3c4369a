/*
 * Binder interface that logs a named event with its parameter bundle and timestamp, and reports a
 * service version.
 */
package app.remoteconfig;

import android.os.Bundle;
import android.os.IInterface;

public interface AnalyticsService2 extends IInterface {
    void logEvent(String origin, String name, Bundle params, long timestamp);

    int getServiceVersion();
}
