/*
 * Tests the feedback screen's send path against a local HTTP server that records the posted body.
 * Each test opens the form and fills every field but the issue and the comments, with a registered
 * push token, then calls the screen's send. One test checks the posted JSON and the sending flag;
 * the other picks "Others" from the issue menu and checks that nothing is posted. The feedback URL
 * is swapped for the local server before each test and restored after it.
 */
package com.ne.services.android.navigation.testapp.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.compose.runtime.MutableState;

import app.remoteconfig.FeedbackField;
import app.remoteconfig.LocalServer;
import app.remoteconfig.PushClient;
import com.belrarix.offlinemapnavigationtracker.presentation.ScreenNodes;
import com.ne.services.android.navigation.testapp.R;
import com.ne.services.android.navigation.testapp.UrlUtils;
import com.sun.net.httpserver.HttpServer;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.List;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class UserAppFeedbackActivityTest {
    /**
     * Written on the server's thread and read by the test thread, hence volatile.
     */
    private volatile String posted;
    private HttpServer server;
    private String previous;

    @Before
    public void startServer() throws Exception {
        ScreenNodes.freshUiDispatcher();
        // The handler keeps the raw request body for the assertions and answers with a SUCCESS
        // JSON body.
        server = LocalServer.start(() -> 200, exchange -> {
            posted = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            return "{\"status\":\"SUCCESS\",\"message\":\"Thanks\"}".getBytes(StandardCharsets.UTF_8);
        });
        // Kept so that the static URL is put back after the test and later tests are not pointed
        // at a stopped server.
        previous = UrlUtils.urlPostUserFeedback;
        UrlUtils.urlPostUserFeedback = LocalServer.url(server) + "/user/feedback.php";
    }

    @After
    public void stopServer() {
        UrlUtils.urlPostUserFeedback = previous;
        server.stop(0);
    }

    /** The feedback screen with its form open and filled in, but for the issue and the comments. */
    private static UserAppFeedbackActivity openFilledForm() {
        UserAppFeedbackActivity activity = Robolectric.buildActivity(UserAppFeedbackActivity.class).setup().get();
        // The push client that the application sets up holds the device's push token
        activity.pushComponent.component = new PushClient(activity, null);
        activity.pushComponent.component.register(activity, "push-token");
        // Opens a new form before its fields are set.
        activity.onNewFeedback();
        ((FeedbackField) activity.feedbackForm.goodThings).setText("maps");
        ((FeedbackField) activity.feedbackForm.badThings).setText("none");
        ((FeedbackField) activity.feedbackForm.improvements).setText("more");
        ((FeedbackField) activity.feedbackForm.email).setText("a@b.example");
        ((MutableState) activity.feedbackForm.consent).setValue(true);
        return activity;
    }

    @Test
    public void aCompleteFormIsPostedToTheFeedbackServer() throws Exception {
        UserAppFeedbackActivity activity = openFilledForm();
        ((FeedbackField) activity.feedbackForm.issues).setText("GPS");

        activity.onSend();
        // Waits up to about five seconds until a body has arrived and the sending flag has
        // dropped. Idling each pass lets the main-thread handling of the answer run.
        for (int i = 0; i < 50 && (posted == null || (Boolean) ((MutableState) activity.feedbackForm.sending).getValue()); i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }

        // The body is a form field "feedback=" followed by URL-encoded JSON. The prefix is cut off
        // before decoding.
        JSONObject feedback = new JSONObject(URLDecoder.decode(posted.substring("feedback=".length()), "UTF-8"));
        assertEquals("push-token", feedback.getString("token"));
        assertEquals("GPS", feedback.getString("issues"));
        assertEquals("a@b.example", feedback.getString("email"));
        // The flag must fall back to false once the answer is handled.
        assertEquals(false, ((MutableState) activity.feedbackForm.sending).getValue());
    }

    /** "Others", chosen from the issue menu, asks for comments: left empty, nothing is sent and the comments field says so. */
    @Test
    public void anIssueThatAsksForCommentsIsNotPostedWithoutThem() throws Exception {
        UserAppFeedbackActivity activity = openFilledForm();
        shadowOf(Looper.getMainLooper()).idle();
        // While the issue menu shows, the looper is never idle: its tasks run one by one
        ScreenNodes.click(activity, activity.getString(R.string.text_select_issue), 0);
        ScreenNodes.runTasks(50);
        // The menu opens in its own window, taken as the last of the window roots.
        List<View> windows = ScreenNodes.windowRoots();
        ScreenNodes.clickIn(windows.get(windows.size() - 1), activity.getString(R.string.text_issues_others));
        ScreenNodes.runTasks(50);

        activity.onSend();
        // Waits up to about two seconds so that a send, if one started, would have time to reach
        // the server before the null check.
        for (int i = 0; i < 20 && posted == null; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }

        assertNull(posted);
        // The refusal shows as an error on the comments field, not as a post.
        assertEquals(activity.getString(R.string.text_ErrorReport_Desc_errorMsg), ((FeedbackField) activity.feedbackForm.comments).error.getValue());
    }
}
