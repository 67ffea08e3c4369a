/*
 * Stores the last event, as a URI with its write time, in shared session data, and answers whether
 * that record exists and is still fresh. logEvent must run on the worker thread and writes the
 * values that hasSession and isSessionExpired read; the freshness timeout comes from the client
 * config.
 */
package app.remoteconfig;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

public final class AnalyticsLogger {
    public final ClientConfig analytics;

    public AnalyticsLogger(ClientConfig clientConfig) {
        this.analytics = clientConfig;
    }

    public AnalyticsLogger(AnalyticsSettings analyticsSettings, ClientConfig clientConfig) {
        this.analytics = clientConfig;
    }

    public boolean isLoggable() {
        LogSettings logSettings = analytics.logSettings;
        ClientConfig.checkComponentInitialized(logSettings);
        // Level 3 is Log.DEBUG, so this is true only when the configured tag allows debug logging.
        return Log.isLoggable(logSettings.getLogTag(), 3);
    }

    public void logEvent(String event, Bundle bundle) {
        ClientConfig clientConfig = this.analytics;
        SessionState scheduler = clientConfig.scheduler;
        SessionData sessionData = clientConfig.sessionData;
        ClientConfig.checkComponentInitialized(scheduler);
        scheduler.checkOnWorkerThread();
        if (clientConfig.isSuppressed()) {
            return;
        }

        String uriStr = null;
        // The event name becomes the URI path and each bundle key becomes a query parameter
        // holding that key's string value. With an empty bundle no URI is built and nothing is
        // stored.
        if (!bundle.isEmpty()) {
            Uri.Builder builder = new Uri.Builder();
            builder.path(event);
            for (String key : bundle.keySet()) {
                builder.appendQueryParameter(key, bundle.getString(key));
            }
            uriStr = builder.build().toString();
        }

        if (TextUtils.isEmpty(uriStr)) {
            return;
        }

        ClientConfig.checkComponentCreated(sessionData);
        sessionData.lastUri.set(uriStr);
        // The clock is only null-checked; the stored time comes from System.currentTimeMillis.
        clientConfig.clock.getClass();
        sessionData.lastUriTimestamp.set(System.currentTimeMillis());
    }

    public boolean isSessionExpired() {
        if (hasSession()) {
            ClientConfig clientConfig = this.analytics;
            clientConfig.clock.getClass();
            long currentTimeMillis = System.currentTimeMillis();
            SessionData sessionData = clientConfig.sessionData;
            ClientConfig.checkComponentCreated(sessionData);

            // Expired when more time than the storedUriTimeout flag has passed since the last
            // write. For example, a write at 1000, now at 40000 and a timeout of 30000 give 39000
            // > 30000, so the result is true.
            if (currentTimeMillis - sessionData.lastUriTimestamp.get() > clientConfig.config.getLong(null, FlagList.storedUriTimeout)) {
                return true;
            }
        }
        return false;
    }

    public boolean hasSession() {
        SessionData sessionData = this.analytics.sessionData;
        ClientConfig.checkComponentCreated(sessionData);
        // No event has been stored while the timestamp is still 0, so only a positive value counts
        // as a session.
        return sessionData.lastUriTimestamp.get() > 0;
    }

}
