package com.gartelor.services.android.navigation.ui.v5.feedback.dataApi;

import com.gartelor.services.android.navigation.ui.v5.feedback.model.FeedbackData;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;

/** Written from its callers: the navigation feedback endpoint, relative to the base URL of PostFeedbackData. */
public interface FeedbackRetrofitAPI {
    @POST("navigation/feedback.php")
    Call<FeedbackData> postFeedback(@Header("appName") String appName, @Header("packageName") String packageName,
                                    @Header("appVersion") String appVersion, @Header("sessionId") String sessionId,
                                    @Body FeedbackData feedbackData);
}
