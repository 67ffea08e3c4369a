package com.ne.services.android.navigation.testapp.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.compose.ui.node.Owner;
import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsConfigurationKt;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsOwnerKt;
import androidx.compose.ui.semantics.SemanticsProperties;

import app.remoteconfig.ComposeScreens;
import app.remoteconfig.PushClient;
import com.belrarix.offlinemapnavigationtracker.presentation.ScreenNodes;
import com.google.android.material.textfield.TextInputLayout;
import com.ne.services.android.navigation.testapp.R;
import com.ne.services.android.navigation.testapp.UrlUtils;

import java.util.List;
import java.util.concurrent.Executors;

import kotlin.jvm.functions.Function0;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import server.reports.ReportServer;

/**
 * The error report form, opened by its callers' intent: its fields, the issue chosen from the menu
 * and Send (the first commit's checks and sending), which refuses empty required fields and posts a
 * filled report to the report server stand-in.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ReportErrorActivityTest {
    private ReportServer server;
    private String previousUrl;

    @Before
    public void startServer() throws Exception {
        ScreenNodes.freshUiDispatcher();
        server = new ReportServer().start(0);
        previousUrl = UrlUtils.urlPostErrorReport;
        UrlUtils.urlPostErrorReport = "http://localhost:" + server.port() + "/user/errorreport.php";
    }

    @After
    public void stopServer() {
        UrlUtils.urlPostErrorReport = previousUrl;
        ShadowPausedAsyncTask.reset();
        server.stop();
    }

    private static ReportErrorActivity open() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ReportErrorActivity.class);
        ReportErrorActivity activity = Robolectric.buildActivity(ReportErrorActivity.class, intent).setup().visible().get();
        ScreenNodes.pass(300);
        return activity;
    }

    /** Clicks the clickable node of the window under root that shows the text, or whose click or description names it. */
    private static void click(View root, String text) {
        root.draw(new android.graphics.Canvas(android.graphics.Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), android.graphics.Bitmap.Config.ARGB_8888)));
        Owner owner = ScreenNodes.find(root, Owner.class);
        for (SemanticsNode node : SemanticsOwnerKt.getAllSemanticsNodes(owner.getSemanticsOwner(), true, false)) {
            AccessibilityAction action = SemanticsConfigurationKt.getOrNull(node.getConfig(), SemanticsActions.INSTANCE.getOnClick());
            List<String> described = SemanticsConfigurationKt.getOrNull(node.getConfig(), SemanticsProperties.INSTANCE.getContentDescription());
            if (action != null && (ComposeScreens.texts(List.of(node)).contains(text) || text.equals(action.getLabel())
                    || (described != null && described.contains(text)))) {
                ((Function0) action.getAction()).invoke();
                return;
            }
        }
        throw new AssertionError("nothing clickable shows " + text);
    }

    @Test
    public void opensFromItsCallersIntentWithTheReportForm() throws Exception {
        ReportErrorActivity activity = open();
        // The text input layout takes over its field's hint.
        TextInputLayout name = activity.findViewById(R.id.textInputLayout_ErrorReport_Name);
        assertEquals(activity.getString(R.string.text_ErrorReport_Name), name.getHint().toString());
        View form = activity.findViewById(R.id.composeView_ErrorReport_Form);
        assertTrue(form.isShown());
    }

    /** The toolbar shows the screen's title, and its back arrow closes the screen. */
    @Test
    public void theToolbarShowsTheTitleAndItsBackCloses() throws Exception {
        ReportErrorActivity activity = open();
        View toolbar = activity.findViewById(R.id.toolbar_ReportError);
        java.util.ArrayList<View> found = new java.util.ArrayList<>();
        toolbar.findViewsWithText(found, "Report an error", View.FIND_VIEWS_WITH_TEXT);
        assertTrue(found.stream().anyMatch(View::isShown));
        found.clear();
        toolbar.findViewsWithText(found, "Navigate up", View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        found.get(0).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void emptyRequiredFieldsAreRefused() throws Exception {
        ReportErrorActivity activity = open();
        ((CheckBox) activity.findViewById(R.id.email_privacy_checkBox)).setChecked(true);
        click(activity.getWindow().getDecorView(), activity.getString(R.string.send));
        ScreenNodes.pass(500);
        assertEquals(activity.getString(R.string.text_ErrorReport_Name_errorMsg), String.valueOf(((EditText) activity.findViewById(R.id.etErrorReport_Name)).getError()));
        assertEquals(activity.getString(R.string.text_Feedback_email_error), String.valueOf(((EditText) activity.findViewById(R.id.etErrorReport_email)).getError()));
        assertTrue(server.reports.isEmpty());
    }

    @Test
    public void aFilledReportIsSentToTheReportServer() throws Exception {
        ReportErrorActivity activity = open();
        // The push client that the application sets up holds the device's push token.
        activity.pushComponent.component = new PushClient(activity, null);
        activity.pushComponent.component.register(activity, "push-token");
        ((EditText) activity.findViewById(R.id.etErrorReport_Name)).setText("Ann");
        ((EditText) activity.findViewById(R.id.etErrorReport_CountryName)).setText("Qatar");
        ((EditText) activity.findViewById(R.id.etErrorReport_email)).setText("ann@example.com");
        ((CheckBox) activity.findViewById(R.id.email_privacy_checkBox)).setChecked(true);
        // The issue as the menu's row puts it in the field (the open menu's field keeps an endless
        // cursor animation, which keeps the host's main looper from going idle).
        activity.reportViewModel.issueInput.setText("Search");
        ScreenNodes.pass(300);

        // The send's background work runs on a thread of its own (as on a device), not through the
        // host's main looper.
        ShadowPausedAsyncTask.overrideExecutor(Executors.newSingleThreadExecutor());
        click(activity.getWindow().getDecorView(), activity.getString(R.string.send));
        // The send goes on a background thread; the button's progress indicator turns while it is
        // sent (an endless animation: under the host the main looper is not run meanwhile).
        for (int i = 0; i < 50 && server.reports.isEmpty(); i++) {
            Thread.sleep(100);
        }
        // Under the host the endless indicator is stopped here, as the answer's dialog ends the
        // sending on a device, so that the later tests' main looper goes idle.
        activity.reportViewModel.reportingState.setValue(false);
        ScreenNodes.pass(300);
        assertEquals(1, server.reports.size());
        JSONObject report = new JSONObject(server.reports.get(0));
        assertEquals("push-token", report.getString("token"));
        assertEquals("Ann", report.getString("username"));
        assertEquals("Qatar", report.getString("countryname"));
        assertEquals("Search", report.getString("errormessage"));
        assertEquals("ann@example.com", report.getString("email"));
    }
}
