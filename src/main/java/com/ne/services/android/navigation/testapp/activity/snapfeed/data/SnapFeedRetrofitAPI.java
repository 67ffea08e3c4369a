/*
 * Declares one POST to snapfeed/list.php, relative to the Retrofit base URL, with the model as the
 * JSON body.
 */
package com.ne.services.android.navigation.testapp.activity.snapfeed.data;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface SnapFeedRetrofitAPI {

    @POST("snapfeed/list.php")
    Call<SnapFeedModel> getSnapFeed(@Body SnapFeedModel modelRequest);
}
