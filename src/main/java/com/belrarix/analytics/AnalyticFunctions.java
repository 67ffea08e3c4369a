/*
 * Contract for an analytics backend: event logging, purchase events, screen tracking, user
 * properties and a collection switch, with initializeAnalytics binding the backend to an Android
 * Context.
 */
package com.belrarix.analytics;

import android.content.Context;
import android.os.Bundle;

public interface AnalyticFunctions {
    void enableLog();

    void initializeAnalytics(Context context);

    void logEvent(String eventName, Bundle bundle);

    void logPurchaseEvent(String eventName, String transactionId, String itemName, double value, String currency);

    void sendAnalytics(String screenName, String label, String type);

    void setAnalyticsCollectionEnabled(boolean enabled);

    void setCurrentScreen(String screenName, String activityName);

    void setUserProperty(String property, String value);
}
