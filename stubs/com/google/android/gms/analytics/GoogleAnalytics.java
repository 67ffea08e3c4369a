package com.google.android.gms.analytics;

import android.content.Context;

/*
 * Stand-in for Google Analytics (play-services-analytics), which the registry does not serve: trackers take
 * hits and send nothing.
 */
public class GoogleAnalytics {
    private static GoogleAnalytics instance;
    private boolean dryRun;

    public static synchronized GoogleAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new GoogleAnalytics();
        }
        return instance;
    }

    public Tracker newTracker(String trackingId) {
        Tracker tracker = new Tracker();
        tracker.set("&tid", trackingId);
        return tracker;
    }

    /**
     * Ignores the resource id, unlike the library, which reads the tracker's settings from that
     * XML configuration.
     */
    public Tracker newTracker(int configResId) {
        return new Tracker();
    }

    public void setAppOptOut(boolean optOut) {
    }

    public void setDryRun(boolean dryRun) {
        this.dryRun = dryRun;
    }

    public void setLocalDispatchPeriod(int seconds) {
    }
}
