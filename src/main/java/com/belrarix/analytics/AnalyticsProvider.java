/*
 * Supplies the default analytics backend, created without a Context and therefore unbound.
 */
package com.belrarix.analytics;

public class AnalyticsProvider {
    public static AnalyticFunctions getAnalytics() {
        return new GmsAnalytics();
    }
}
