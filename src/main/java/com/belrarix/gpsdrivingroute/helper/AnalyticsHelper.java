/*
 * Gives the app one shared entry point to the AnalyticManager singleton. Each forwarding method
 * catches any Exception from the manager and prints it, so an analytics failure never reaches the
 * caller. initializeAnalytics both sets up the manager with a context and turns on its logging.
 */
package com.belrarix.gpsdrivingroute.helper;

import android.content.Context;
import android.os.Bundle;

import com.belrarix.analytics.AnalyticManager;

public class AnalyticsHelper {

    private static volatile AnalyticsHelper analyticsHelper=null;

    /**
     * Created lazily on first use; later calls return the same instance.
     */
    public static AnalyticsHelper getInstance() {
        if (analyticsHelper == null)
            analyticsHelper = new AnalyticsHelper();
        return analyticsHelper;
    }

    public void enableAdvertisingIdCollection(boolean enable){
    }
    public void enableAnalyticsExceptionReporting(boolean enable){
    }
    public void enableUncaughtExceptionHandler(){
    }

    public void initializeAnalytics(Context context){
        AnalyticManager.getInstance().initializeAnalytics(context);
        // Logging is switched on every time initialization runs.
        AnalyticManager.getInstance().enableLog();
    }

    public void sendAnalytics(String category, String action, String label){
        // Any failure inside the manager is printed and swallowed, so the caller gets no return
        // value or exception to tell whether the event was sent.
        try {
            AnalyticManager.getInstance().sendAnalytics(category, action, label);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void sendAnalyticsScreenName(String screenName){
    }
    public void logEvent(String eventName, Bundle loggerAttribute){
        try {
            AnalyticManager.getInstance().logEvent(eventName, loggerAttribute);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    public void logPurchaseEvent(String productId,
                                 String productName,
                                 String productPrice,
                                 double valueToSum,
                                 String currencyCode){
        try {
            AnalyticManager.getInstance().logPurchaseEvent(productId, productName, productPrice, valueToSum, currencyCode);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    public void setUserProperty(String propertyName, String userProperty){
        try {
            AnalyticManager.getInstance().setUserProperty(propertyName, userProperty);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    public void setAppOptOut(Context context, boolean optOut){
    }
    /**
     * The flag is passed to the manager unchanged: true turns data collection on and false turns
     * it off.
     */
    public void setAnalyticsCollectionEnabled(boolean sendLocalyticsData){
        try {
            AnalyticManager.getInstance().setAnalyticsCollectionEnabled(sendLocalyticsData);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
