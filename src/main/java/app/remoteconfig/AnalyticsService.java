/*
 * Declares an analytics back end: clock and app identity lookups, conditional and regular user
 * property queries and writes, immediate or deferred event logging, a per-origin user property
 * limit, and the current user id and screen name.
 */
package app.remoteconfig;

import android.os.Bundle;

import java.util.List;
import java.util.Map;

public interface AnalyticsService {

    long getCurrentTimeMillis();

    List getConditionalUserProperties(String origin, String prefix);

    Map getUserProperties(String origin, String prefix, boolean includeInternal);

    String getAppInstanceId();

    String getAppId();

    String getAppName();

    String getAppVersion();

    void logEvent(String origin, String name, Bundle params);

    int getMaxUserProperties(String origin);

    void logEventDeferred(String origin, String name, Bundle params);

    void setConditionalUserProperty(Bundle properties);

    void setUserId(String userId);

    void setScreenName(String screenName);
}
