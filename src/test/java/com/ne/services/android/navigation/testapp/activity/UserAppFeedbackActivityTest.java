package com.ne.services.android.navigation.testapp.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.compose.runtime.MutableState;

import app.remoteconfig.FeedbackField;
import app.remoteconfig.LocalServer;
import app.remoteconfig.PushClient;
import com.ne.services.android.navigation.testapp.UrlUtils;
import com.sun.net.httpserver.HttpServer;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class UserAppFeedbackActivityTest {

    @Test
    public void aCompleteFormIsPostedToTheFeedbackServer() throws Exception {
        String[] posted = new String[1];
        HttpServer server = LocalServer.start(() -> 200, exchange -> {
            posted[0] = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            return "{\"status\":\"SUCCESS\",\"message\":\"Thanks\"}".getBytes(StandardCharsets.UTF_8);
        });
        String previous = UrlUtils.urlPostUserFeedback;
        UrlUtils.urlPostUserFeedback = LocalServer.url(server) + "/user/feedback.php";
        try {
            UserAppFeedbackActivity activity = Robolectric.buildActivity(UserAppFeedbackActivity.class).setup().get();
            // The push client that the application sets up holds the device's push token
            activity.pushComponent.component = new PushClient(activity, null);
            activity.pushComponent.component.register(activity, "push-token");
            activity.onNewFeedback();
            ((FeedbackField) activity.feedbackForm.goodThings).setText("maps");
            ((FeedbackField) activity.feedbackForm.badThings).setText("none");
            ((FeedbackField) activity.feedbackForm.improvements).setText("more");
            ((FeedbackField) activity.feedbackForm.issues).setText("GPS");
            ((FeedbackField) activity.feedbackForm.email).setText("a@b.example");
            ((MutableState) activity.feedbackForm.consent).setValue(true);

            activity.onSend();
            for (int i = 0; i < 50 && (posted[0] == null || (Boolean) ((MutableState) activity.feedbackForm.sending).getValue()); i++) {
                Thread.sleep(100);
                shadowOf(Looper.getMainLooper()).idle();
            }

            JSONObject feedback = new JSONObject(URLDecoder.decode(posted[0].substring("feedback=".length()), "UTF-8"));
            assertEquals("push-token", feedback.getString("token"));
            assertEquals("GPS", feedback.getString("issues"));
            assertEquals("a@b.example", feedback.getString("email"));
            assertEquals(false, ((MutableState) activity.feedbackForm.sending).getValue());
        } finally {
            UrlUtils.urlPostUserFeedback = previous;
            server.stop(0);
        }
    }
}
