package com.belrarix.gpsdrivingroute.helper;

import android.os.AsyncTask;

/**
 * Written from its caller (SearchActivity, after a place is chosen): records the chosen place's latitude and
 * longitude off the main thread as a "Search Place" analytics event of the shell's AnalyticsHelper.
 */
public class PlaceRecordTask extends AsyncTask<String, Void, Void> {
    @Override
    protected Void doInBackground(String... latLon) {
        AnalyticsHelper.getInstance().sendAnalytics("Search Place", "Place Record", latLon[0] + "," + latLon[1]);
        return null;
    }
}
