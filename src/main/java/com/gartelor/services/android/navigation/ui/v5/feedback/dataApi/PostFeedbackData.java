package com.gartelor.services.android.navigation.ui.v5.feedback.dataApi;

import com.gartelor.services.android.navigation.ui.v5.feedback.model.FeedbackData;
import com.ne.services.android.navigation.testapp.UrlUtils;

import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Written from its callers, after the app's snap feed client (PostSnapFeedData): posts the
 * navigation screen's feedback to the app's gateway.
 */
public class PostFeedbackData {
    private static Retrofit retrofit;

    public final FeedbackRetrofitAPI retrofitApi;

    public PostFeedbackData() {
        if (retrofit == null) {
            retrofit = new Retrofit.Builder()
                    .baseUrl(UrlUtils.GDR_BASE_URL)
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();
        }
        retrofitApi = retrofit.create(FeedbackRetrofitAPI.class);
    }

    /** Returns an unexecuted call; the caller enqueues it. */
    public Call<FeedbackData> getFeedbackUpdate(String appName, String packageName, String appVersion, String sessionId,
                                                FeedbackData feedbackData) {
        return retrofitApi.postFeedback(appName, packageName, appVersion, sessionId, feedbackData);
    }
}
