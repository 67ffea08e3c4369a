/*
 * Static facade that hands every analytics call to one shared AnalyticFunctions delegate.
 * Whichever constructor runs first creates the delegate, and it is then kept for the process. The
 * no-argument path builds an unbound backend that still needs initializeAnalytics, while the
 * Context path builds one that is already bound. getInstance() caches a single manager, but
 * getInstance(Context) returns a fresh manager each time, and that manager still uses the existing
 * delegate.
 */
package com.belrarix.analytics;

import android.content.Context;
import android.os.Bundle;

public class AnalyticManager {
    /**
     * Shared by all managers and never replaced once set, so a Context passed after the first
     * construction is ignored.
     */
    public static AnalyticFunctions delegate;
    public static AnalyticManager instance;

    public AnalyticManager() {
        if (delegate == null) {
            delegate = AnalyticsProvider.getAnalytics();
        }
    }

    public AnalyticManager(Context context) {
        if (delegate == null) {
            delegate = new GmsAnalytics(context);
        }
    }

    public static AnalyticManager getInstance() {
        if (instance == null) {
            instance = new AnalyticManager();
        }

        return instance;
    }

    public static AnalyticManager getInstance(Context context) {
        return new AnalyticManager(context);
    }

    public void enableLog() {
        delegate.enableLog();
    }

    public void initializeAnalytics(Context context) {
        delegate.initializeAnalytics(context);
    }

    public void logEvent(String eventName, Bundle bundle) {
        delegate.logEvent(eventName,bundle);
    }

    public void logPurchaseEvent(String eventName,String transactionId, String itemName, double value, String currency) {
        delegate.logPurchaseEvent(eventName,transactionId, itemName, value, currency);
    }

    public void sendAnalytics(String screenName, String label, String type) {
        delegate.sendAnalytics(screenName, label, type);
    }

    public void setAnalyticsCollectionEnabled(boolean enabled) {
        delegate.setAnalyticsCollectionEnabled(enabled);
    }

    public void setCurrentScreen(String screenName, String activityName) {
        delegate.setCurrentScreen(screenName, activityName);
    }

    public void setUserProperty(String property, String value) {
        delegate.setUserProperty(property, value);
    }
}
