/*
 * Wraps the library AnalyticManager singleton in a singleton of its own. initializeAnalytics must
 * run first with a Context; after that, the event, purchase, screen, user-property and
 * collection-toggle calls pass their arguments through unchanged. Each forwarding call catches any
 * Exception and prints its stack trace, so analytics failures never reach the caller. The last
 * five public methods have empty bodies and do nothing.
 */
package com.ne.services.android.navigation.testapp.Helper;

import android.content.Context;
import android.os.Bundle;

import com.belrarix.analytics.AnalyticManager;

public class AnalyticsHelper {
    public static volatile AnalyticsHelper instance;


    /**
     * The field is volatile, but the null check and the creation are not synchronized, so
     * concurrent first calls can build two instances. The class holds no other state, so either
     * instance works.
     */
    public static AnalyticsHelper getInstance() {
        if (instance == null) {
            instance = new AnalyticsHelper();
        }
        return instance;
    }


    /**
     * Enables the library's logging on every initialization, and there is no parameter to skip
     * that step.
     */
    public void initializeAnalytics(Context context) {
        AnalyticManager.getInstance().initializeAnalytics(context);
        AnalyticManager.getInstance().enableLog();
    }


    /**
     * Because the exception is printed and swallowed, the caller cannot tell whether the event was
     * recorded.
     */
    public void logEvent(String eventName, Bundle params) {
        try {

            AnalyticManager.getInstance().logEvent(eventName,params);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public void logPurchaseEvent(String orderId, String productName, String category,
                                 double price, String currency) {
        try {
            AnalyticManager.getInstance().logPurchaseEvent(orderId, productName, category, price, currency);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public void setCurrentScreen(String screenName, String screenIdentifier) {
        try {
            AnalyticManager.getInstance().setCurrentScreen(screenName,screenIdentifier);

        } catch (Exception e) {
            e.printStackTrace();

        }
    }

    public void setUserProperty(String propertyName, String propertyValue) {
        try {

            AnalyticManager.getInstance().setUserProperty(propertyName,propertyValue);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     *
     * @param category Category for the action
     * @param action Action performed
     * @param label Label to show
     */

    public void sendAnalytics(String category, String action, String label) {

        try {

            AnalyticManager.getInstance().sendAnalytics(category,action,label);

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Toggling collection goes through the same catch-and-print path, so a failed toggle leaves
     * the previous setting without any signal to the caller.
     */
    public void setAnalyticsCollectionEnabled(boolean enabled) {
        try {
            AnalyticManager.getInstance().setAnalyticsCollectionEnabled(enabled);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void sendAnalyticsScreenName(String screenName) {
    }


    public void enableAnalyticsExceptionReporting(boolean enable) {
    }


    public void enableUncaughtExceptionHandler() {
    }

    public void enableAdvertisingIdCollection(boolean enable) {
    }

    public void setAppOptOut(Context context, boolean optOut) {
    }
}
