/*
 * Callback that receives an analytics event with its category, action and label strings.
 */
package com.lanvenor.nenativemap;

public interface OnAnalyticsListener {
    void onSendAnalytics(String event, String category, String action, String label);
}
