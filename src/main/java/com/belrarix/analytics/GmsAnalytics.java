/*
 * Sends analytics to Firebase on behalf of AnalyticFunctions. The logging, property and collection
 * methods check the firebaseAnalytics field, which only initializeAnalytics sets, either directly
 * or through the Context constructor. While the field is null, those calls report an error through
 * ErrorLogger and send nothing. Purchases and screen views are packed into Bundles under standard
 * Firebase parameter keys before they are logged.
 */
package com.belrarix.analytics;

import android.content.Context;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

import app.remoteconfig.ErrorLogger;

public class GmsAnalytics implements AnalyticFunctions {
    /**
     * Null until initializeAnalytics runs; every null check below depends on this.
     */
    public FirebaseAnalytics firebaseAnalytics;

    public GmsAnalytics() {
    }

    public GmsAnalytics(Context context) {
        initializeAnalytics(context);
    }

    @Override
    public void enableLog() {

    }

    @Override
    public void initializeAnalytics(Context context) {
        // FirebaseAnalytics.getInstance returns the app-wide instance, so calling this again binds
        // to the same object.
        firebaseAnalytics = FirebaseAnalytics.getInstance(context);
    }

    @Override
    public void logEvent(String eventName, Bundle bundle) {
        if (firebaseAnalytics != null)
            firebaseAnalytics.logEvent(eventName, bundle);
        else
            ErrorLogger.logError("Firebase Analytics instance not initialized");
    }

    @Override
    public void logPurchaseEvent(String eventName, String transactionId, String itemName, double value, String currency) {
        if (firebaseAnalytics != null) {
            Bundle eventParams = new Bundle();
            // Packs the purchase under the standard keys for transaction id, item, value and
            // currency; value is stored as a double, e.g. 4.99 with currency "USD".
            eventParams.putString(FirebaseAnalytics.Param.TRANSACTION_ID, transactionId);
            eventParams.putString(FirebaseAnalytics.Param.ITEM_NAME, itemName);
            eventParams.putDouble(FirebaseAnalytics.Param.VALUE, value);
            eventParams.putString(FirebaseAnalytics.Param.CURRENCY, currency);
            firebaseAnalytics.logEvent(eventName, eventParams);
        } else {
            ErrorLogger.logError("Firebase Analytics instance not initialized");
        }
    }

    @Override
    public void sendAnalytics(String screenName, String label, String type) {
        throw new RuntimeException("Google Analytics instance not initialized");
    }

    @Override
    public void setAnalyticsCollectionEnabled(boolean enabled) {
        if (firebaseAnalytics != null)
            firebaseAnalytics.setAnalyticsCollectionEnabled(enabled);
        else
            ErrorLogger.logError("Firebase Analytics instance not initialized");
    }

    @Override
    public void setCurrentScreen(String screenName, String activityName) {
        if (firebaseAnalytics == null) {
            ErrorLogger.logError("Firebase Analytics instance not initialized");
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString(FirebaseAnalytics.Param.SCREEN_NAME, screenName);
        // SCREEN_CLASS is added only when an activity name is given, so a null name sends just
        // SCREEN_NAME.
        if (activityName != null) {
            bundle.putString(FirebaseAnalytics.Param.SCREEN_CLASS, activityName);
        }
        // Screens are reported as a standard screen_view event carrying the bundle above.
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle);
    }

    @Override
    public void setUserProperty(String property, String value) {
        if (firebaseAnalytics != null) {
            firebaseAnalytics.setUserProperty(property, value);
        } else {
            ErrorLogger.logError("Firebase Analytics instance not initialized");
        }
    }
}
