package com.belrarix.gpsdrivingroute.analytics;

import android.content.Context;

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

/*
 * Written from its callers: reports that a numbered feature of the app was used.
 */
public class TrackingHelper {
    public static void onFeatureUsed(Context context, int feature, Tracker tracker) {
        tracker.send(new HitBuilders.EventBuilder()
                .setCategory("Feature Used")
                .setAction("Feature " + feature)
                .build());
    }
}
