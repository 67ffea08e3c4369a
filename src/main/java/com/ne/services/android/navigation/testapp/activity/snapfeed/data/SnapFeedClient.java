/*
 * Holds the single Retrofit instance that PostSnapFeedData creates lazily and then reuses.
 */
package com.ne.services.android.navigation.testapp.activity.snapfeed.data;

import retrofit2.Retrofit;

public class SnapFeedClient {
    public static Retrofit retrofit = null;
}
