/*
 * Drives the views-based map screen's contribution sheet under Robolectric, with a local HTTP
 * server in place of the contribution gateway so that each submit's path and body can be checked.
 * Before each test, serve points the gateway endpoint and entry 2 of DefaultEndpoints at that
 * server; stop puts both back and stops it. The server's handler and the assertions share the
 * received list. The tests reach the Compose sheet through its semantics tree: nodes gathers every
 * Compose owner in every shown window, texts reads their text, and click and type find a node by
 * its text and invoke its click or set-text action, then let the UI run.
 */
package com.ne.services.android.navigation.testapp.demo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.location.Address;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsConfigurationKt;
import androidx.compose.ui.node.Owner;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsOwnerKt;
import androidx.compose.ui.text.AnnotatedString;

import com.belrarix.offlinemapnavigationtracker.presentation.ScreenNodes;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.ne.services.android.navigation.testapp.R;
import com.sun.net.httpserver.HttpServer;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import app.remoteconfig.ComposeScreens;
import app.remoteconfig.CompassViewModelTest;
import app.remoteconfig.DefaultEndpoints;
import app.remoteconfig.LocalServer;
import app.remoteconfig.NamedRef;
import app.remoteconfig.PlaceTypes;
import app.remoteconfig.ServiceEndpoint;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The views map's contribution sheet: a business place contributed through its steps, and an own business through business management's. */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = {"org.maplibre.android"}, shadows = CompassViewModelTest.FixedGeocoder.class)
public class ContributionSheetTest {
    // Started afresh in serve for each test, and stopped in stop.
    private HttpServer server;
    // The endpoint's URL from before serve replaced it, so that stop can write it back.
    private String gateway;
    // One entry per request the server takes: its path, one space, then its body read as UTF-8.
    private final List<String> received = new ArrayList<>();

    @Before
    public void serve() throws Exception {
        ScreenNodes.freshUiDispatcher();
        // Each request is recorded and answered with the same success body.
        server = LocalServer.start(() -> 200, exchange -> {
            // Path and body are joined by a single space, which is why the checks look for the
            // prefix "/contribution/submit ".
            received.add(exchange.getRequestURI().getPath() + " " + new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            return "{\"success\":true}".getBytes(StandardCharsets.UTF_8);
        });
        gateway = ServiceEndpoint.API_GDR_BELRARIX_COM.url;
        ServiceEndpoint.API_GDR_BELRARIX_COM.url = LocalServer.url(server) + "/";
        // Entry 2 is rebuilt over the changed endpoint so the list carries the new URL; stop
        // rebuilds it again after restoring the URL.
        DefaultEndpoints.ENDPOINTS.set(2, new NamedRef(ServiceEndpoint.API_GDR_BELRARIX_COM));
    }

    @After
    public void stop() {
        // The URL is restored before the entry is rebuilt, the same order as in serve, so the
        // entry is built over the restored value.
        ServiceEndpoint.API_GDR_BELRARIX_COM.url = gateway;
        DefaultEndpoints.ENDPOINTS.set(2, new NamedRef(ServiceEndpoint.API_GDR_BELRARIX_COM));
        // A delay of 0 stops the server without waiting for exchanges still open.
        server.stop(0);
    }

    @Test
    public void aBusinessPlaceIsSentAfterItsRequiredFields() throws Exception {
        // The 1000 ms pass lets the sheet show before its texts are read.
        DemoAppActivity activity = DemoAppActivityTest.open();
        activity.findViewById(R.id.searchContributionBtn).performClick();
        ScreenNodes.pass(1000);

        // The list of kinds; a business opens whose place it is.
        assertTrue(texts().contains(activity.getString(R.string.contribute_kind_traffic)));
        // Business, then the "helping" option, then Next leads to the form for a business place.
        click(activity.getString(R.string.contribute_kind_business));
        click(activity.getString(R.string.contribute_business_option_helping));
        click(activity.getString(R.string.contribute_next));

        // Submit with the form empty: the name and the location are asked for, nothing is sent.
        click(activity.getString(R.string.contribute_submit));
        String name = activity.getString(R.string.contribute_field_business_name);
        assertTrue(texts().contains(activity.getString(R.string.contribute_required, name)));
        assertTrue(texts().contains(activity.getString(R.string.contribute_required, activity.getString(R.string.contribute_field_location))));
        // No request has reached the server, so the empty form was stopped before sending.
        assertTrue(received.isEmpty());

        type(name, "Corner Bakery");
        // The location step: the map is moved under the pin, whose place the geocoder names.
        click(activity.getString(R.string.contribute_location_choose));
        // Called after the location step opens, so the address it sets up is the one the step
        // confirms.
        moveMapToBakery(activity);
        click(activity.getString(R.string.contribute_confirm_location));
        assertTrue(texts().contains("1 Market Street, Springfield"));
        click(activity.getString(R.string.contribute_submit));
        // The send happens outside this thread, so the test waits for the first request, then
        // passes 500 ms more so that a second request would arrive before the count is checked to
        // be exactly 1.
        assertTrue(ScreenNodes.await(() -> !received.isEmpty()));
        ScreenNodes.pass(500);
        assertEquals(1, received.size());
        assertTrue(received.get(0), received.get(0).startsWith("/contribution/submit "));
        assertTrue(received.get(0), received.get(0).contains("\"name\":\"Corner Bakery\""));
        // The confirmation; its OK closes the sheet.
        String sent = activity.getString(R.string.contribute_submitted_title);
        assertTrue(ScreenNodes.await(() -> shows(sent)));
        click(activity.getString(R.string.contribute_ok));
        // After OK, the business place title is in no shown window.
        assertFalse(shows(activity.getString(R.string.contribute_business_place_title)));
    }

    @Test
    public void anOwnBusinessIsSentThroughTheBusinessManagementSteps() throws Exception {
        DemoAppActivity activity = DemoAppActivityTest.open();
        activity.findViewById(R.id.searchContributionBtn).performClick();
        ScreenNodes.pass(1000);
        click(activity.getString(R.string.contribute_kind_business));
        click(activity.getString(R.string.contribute_business_option_mine));
        click(activity.getString(R.string.contribute_next));
        ScreenNodes.pass(1000);

        // Identity: the name and a category.
        assertTrue(texts().contains(activity.getString(R.string.contribute_step_identity)));
        // In the identity step the field's label carries the required marker, so it is found by
        // the contribute_required text built around the field name.
        type(activity.getString(R.string.contribute_required, activity.getString(R.string.contribute_field_business_name)), "Corner Bakery");
        // The first commercial type is picked; its exact text is later expected as the body's
        // amenity value.
        String category = (String) PlaceTypes.COMMERCIAL_TYPES.get(0);
        // With nothing picked, the category control reads the label, a colon and "Select
        // Category"; click needs that whole text.
        click(activity.getString(R.string.contribute_field_category) + ": Select Category");
        click(category);
        click(activity.getString(R.string.contribute_next));

        // Location: the place under the map's pin, confirmed.
        assertTrue(texts().contains(activity.getString(R.string.contribute_step_location)));
        moveMapToBakery(activity);
        click(activity.getString(R.string.contribute_confirm_location));
        click(activity.getString(R.string.contribute_next));

        // Contact: mobile and e-mail are required.
        assertTrue(texts().contains(activity.getString(R.string.contribute_step_contact)));
        type(activity.getString(R.string.contribute_required, activity.getString(R.string.contribute_field_mobile)), "+1 555 0100");
        type(activity.getString(R.string.contribute_required, activity.getString(R.string.contribute_field_email)), "owner@example.com");
        click(activity.getString(R.string.contribute_next));

        // Details, then the review's submit.
        type(activity.getString(R.string.contribute_field_facebook), "cornerbakery");
        click(activity.getString(R.string.contribute_next));
        assertTrue(texts().contains(activity.getString(R.string.contribute_step_review)));
        // Four steps have passed and nothing has been sent; only the review's submit sends.
        assertTrue(received.isEmpty());
        click(activity.getString(R.string.contribute_submit));
        assertTrue(ScreenNodes.await(() -> !received.isEmpty()));
        ScreenNodes.pass(500);
        assertEquals(1, received.size());
        String sent = received.get(0);
        assertTrue(sent, sent.startsWith("/contribution/submit "));
        assertTrue(sent, sent.contains("\"name\":\"Corner Bakery\""));
        assertTrue(sent, sent.contains("\"amenity\":\"" + category + "\""));
        assertTrue(sent, sent.contains("\"phone\":\"+1 555 0100\""));
        assertTrue(sent, sent.contains("\"is_owner\":true"));
        assertTrue(sent, sent.contains("https://cornerbakery"));
        // The confirmation; its OK closes the screen.
        assertTrue(ScreenNodes.await(() -> shows(activity.getString(R.string.contribute_submitted_title))));
        click(activity.getString(R.string.contribute_ok));
        assertFalse(shows(activity.getString(R.string.contribute_step_review)));
    }

    /** A kind that closes the sheet brings the map back as back does: the presenter leaves contribution and the quick-access sheet shows. */
    @Test
    public void theClosedSheetGivesBackTheMapsQuickAccessSheet() throws Exception {
        // Works on the DemoAppView, whose bottom-sheet behaviour and presenter state are checked.
        DemoAppView view = DemoAppActivityTest.open().demoAppView;
        view.findViewById(R.id.searchContributionBtn).performClick();
        ScreenNodes.pass(1000);
        click(view.getContext().getString(R.string.contribute_kind_traffic));
        // await polls until the quick-access sheet is expanded, since the sheet closes with an
        // animation.
        assertTrue(ScreenNodes.await(() -> view.quickAccessBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED));
        assertEquals(ViewPresenter.PresenterState.SHOW_LOCATION, view.presenter.viewState);
    }

    /** Moves the map under the pin to a place that the geocoder names 1 Market Street. */
    private static void moveMapToBakery(DemoAppActivity activity) throws Exception {
        Address bakery = new Address(Locale.US);
        bakery.setThoroughfare("Market Street");
        bakery.setLocality("Springfield");
        bakery.setAddressLine(0, "1 Market Street, Springfield");
        // answer is a static field read by the shadow geocoder named in this class's Config, so it
        // must be set before the map reports its move.
        CompassViewModelTest.FixedGeocoder.answer = List.of(bakery);
        // Reports the map's region as changed, as a move by the user would; the 1500 ms pass lets
        // the address come back and show.
        activity.demoAppView.mapRegionChanged(true);
        ScreenNodes.pass(1500);
    }

    private static boolean shows(String text) {
        // Turns texts' checked exception into an AssertionError so that shows can be called inside
        // await's lambdas.
        try {
            return texts().contains(text);
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** The nodes of every compose view in every window now shown (the sheet is a window of its own). */
    private static List<SemanticsNode> nodes() throws Exception {
        List<SemanticsNode> nodes = new ArrayList<>();
        // windowRoots includes windows other than the activity's own, so the sheet's nodes are
        // found too.
        for (View root : ScreenNodes.windowRoots()) {
            collect(root, nodes);
        }
        return nodes;
    }

    private static void collect(View view, List<SemanticsNode> nodes) {
        // An Owner hosts a Compose tree; with merging on, a clickable node also carries the text
        // of its children, which click and type rely on.
        if (view instanceof Owner) {
            nodes.addAll(SemanticsOwnerKt.getAllSemanticsNodes(((Owner) view).getSemanticsOwner(), true, false));
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), nodes);
            }
        }
    }

    private static List<String> texts() throws Exception {
        return ComposeScreens.texts(nodes());
    }

    private static void click(String text) throws Exception {
        for (SemanticsNode node : nodes()) {
            // getOrNull gives null for a node without a click action, and such nodes are passed
            // over.
            AccessibilityAction action = SemanticsConfigurationKt.getOrNull(node.getConfig(), SemanticsActions.INSTANCE.getOnClick());
            // List.contains needs an exact match with one of the node's texts; the first match in
            // window order wins.
            if (action != null && ComposeScreens.texts(List.of(node)).contains(text)) {
                ((Function0) action.getAction()).invoke();
                // 700 ms lets the click's recomposition and any sheet change settle before the
                // next lookup.
                ScreenNodes.pass(700);
                return;
            }
        }
        // The message lists every text shown, to tell which label was missing.
        throw new AssertionError("nothing reads " + text + " in " + texts());
    }

    /** Types into the text field of the label, as the keyboard's text reaches it. */
    private static void type(String label, String text) throws Exception {
        for (SemanticsNode node : nodes()) {
            // Only nodes that take text input carry SetText, so a label shown on its own is passed
            // over.
            AccessibilityAction action = SemanticsConfigurationKt.getOrNull(node.getConfig(), SemanticsActions.INSTANCE.getSetText());
            if (action != null && ComposeScreens.texts(List.of(node)).contains(label)) {
                ((Function1) action.getAction()).invoke(new AnnotatedString(text, List.of(), List.of()));
                ScreenNodes.pass(300);
                return;
            }
        }
        // Reached when no editable node reads the label, for example on the wrong step.
        throw new AssertionError("no field " + label);
    }
}
