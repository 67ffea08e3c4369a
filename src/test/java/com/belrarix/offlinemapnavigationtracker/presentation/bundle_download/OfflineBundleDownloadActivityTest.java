/*
 * Robolectric tests of OfflineBundleDownloadActivity run against a BundleServer that is started
 * before each test. The downloader's base URL points at that server, and its cached singletons are
 * cleared so each test rebuilds them. The Compose screen is reached through its semantics tree:
 * helpers find the Owner view under a window's root, pick merged nodes by text or content
 * description, and invoke their OnClick actions directly. ScreenNodes lets the main looper run
 * between steps. downloaded() is the shared path, and the other tests continue from it to delete
 * the region or to meet the premium offer on a second download.
 */
package com.belrarix.offlinemapnavigationtracker.presentation.bundle_download;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.node.Owner;
import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsConfigurationKt;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsOwnerKt;
import androidx.compose.ui.semantics.SemanticsProperties;

import app.remoteconfig.BundleDownloaderConfig;
import app.remoteconfig.ComposeScreens;
import com.belrarix.bundle_downloader.GarteLorMap;
import com.belrarix.bundle_downloader.listener.GarteLorDownloadListener;
import com.belrarix.bundle_downloader.region.RegionDownloadManager;
import com.belrarix.bundle_downloader.region.RegionRepository;
import com.belrarix.bundle_downloader.region.RegionStorage;
import com.belrarix.bundle_downloader.service.BackgroundFileDownloadService;
import com.belrarix.bundle_downloader.service.FileDownloadService;
import com.belrarix.bundle_downloader.utils.ProgressType;
import com.belrarix.iap.IAPManager;
import com.belrarix.iap.OnPurchaseFinishedCallback;
import com.belrarix.iap.ProductPurchaseData;
import com.belrarix.offlinemapnavigationtracker.presentation.ScreenNodes;
import com.ne.services.android.navigation.testapp.R;

import java.io.File;
import java.util.List;

import kotlin.jvm.functions.Function0;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.annotation.GraphicsMode;

import server.bundles.BundleServer;

/**
 * The offline maps screen (the first commit's body, ScreenContentFunction case 0, over the catalog
 * that the map set-up downloads from the bundle server stand-in): a continent opens its regions, a
 * region's download is confirmed and the service fetches its bundle, and the downloaded maps list
 * shows the region.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class OfflineBundleDownloadActivityTest {
    /**
     * The application context, handed to the downloader, the region queue and the billing manager.
     */
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * Started on port 0 so the system picks a free port, which port() then reports.
     */
    private BundleServer server;
    /**
     * Null until the catalog download answers, "" on success, the message on failure. It is
     * volatile because the listener may write it on another thread while await polls it here.
     */
    private volatile String outcome;

    @Before
    public void startServer() throws Exception {
        // Without this, an earlier test's Choreographer state can keep this test's Compose frames
        // from running.
        ScreenNodes.freshUiDispatcher();
        server = new BundleServer(new File(BundleServer.DATA)).start(0);
        BundleDownloaderConfig.ensureInstance();
        // The base URL is built from the chosen port and ends in a slash, as Retrofit base URLs
        // must.
        BundleDownloaderConfig.instance.baseUrl = "http://localhost:" + server.port() + "/";
        // Clears the Retrofit instance built against an earlier URL, and the storage, repository
        // and queue singletons, so each is rebuilt against this server.
        FileDownloadService.retrofit = null;
        RegionStorage.instance = null;
        RegionRepository.setInstanceForTests(null);
        // The queue's static instance is reset through reflection.
        java.lang.reflect.Field manager = RegionDownloadManager.class.getDeclaredField("instance");
        manager.setAccessible(true);
        manager.set(null, null);
    }

    @After
    public void stopServer() {
        // Stops each test's server so the next @Before starts a new one.
        server.stop();
    }

    /** Clicks the clickable node that shows the text, in the dialog's window when one is open. */
    private static void click(View root, String text) {
        // owner(root) must find an Owner; when the window has none, the call on null throws
        // instead of the AssertionError below.
        for (SemanticsNode node : SemanticsOwnerKt.getAllSemanticsNodes(owner(root).getSemanticsOwner(), true, false)) {
            AccessibilityAction action = SemanticsConfigurationKt.getOrNull(node.getConfig(), SemanticsActions.INSTANCE.getOnClick());
            // A merged node carries its children's texts, so a clickable row matches on the label
            // inside it. The first match in tree order wins.
            if (action != null && ComposeScreens.texts(List.of(node)).contains(text)) {
                ((Function0) action.getAction()).invoke();
                return;
            }
        }
        throw new AssertionError("nothing clickable shows " + text);
    }

    private static List<String> texts(android.app.Activity activity) {
        // Drawing first lays out what the last recomposition added, so the nodes read next are
        // current.
        ScreenNodes.draw(activity);
        return ComposeScreens.texts(ComposeScreens.nodes(activity, false));
    }

    /** Clicks the icon button with the description. */
    private static void clickDescribed(android.app.Activity activity, String description) {
        // Unlike click, this finds nodes through ComposeScreens and does not draw first.
        for (SemanticsNode node : ComposeScreens.nodes(activity, true)) {
            AccessibilityAction action = SemanticsConfigurationKt.getOrNull(node.getConfig(), SemanticsActions.INSTANCE.getOnClick());
            List<String> described = SemanticsConfigurationKt.getOrNull(node.getConfig(), SemanticsProperties.INSTANCE.getContentDescription());
            // A node must be both clickable and carry the description; a described icon without a
            // click action is passed over.
            if (action != null && described != null && described.contains(description)) {
                ((Function0) action.getAction()).invoke();
                return;
            }
        }
        throw new AssertionError("nothing described " + description);
    }

    /**
     * Depth-first search for the first view that is a Compose Owner, or null when the tree has
     * none.
     */
    private static Owner owner(View view) {
        if (view instanceof Owner) return (Owner) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                Owner found = owner(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void aRegionOfTheCatalogIsDownloadedAndListed() throws Exception {
        // All assertions live in downloaded(), which the other tests reuse.
        downloaded();
    }

    /** The screen after the catalog's first region was downloaded and the downloaded maps opened. */
    private OfflineBundleDownloadActivity downloaded() throws Exception {
        // The map set-up's catalog download, as the launcher does it.
        GarteLorMap.getInstance().downloadRegionsData(context, false, new GarteLorDownloadListener() {
            @Override
            public void onDownloading(int progress, ProgressType type, String displayName) {
            }

            @Override
            public void onDownloadFailed(String message) {
                // String.valueOf turns a null message into "null", so outcome still becomes
                // non-null and await stops.
                outcome = String.valueOf(message);
            }

            @Override
            public void onDownloadFinished() {
                outcome = "";
            }
        });
        // await gives up after its limit and returns false. Comparing with "" then shows a
        // failure's message as the actual value.
        assertTrue(ScreenNodes.await(() -> outcome != null));
        assertEquals("", outcome);

        OfflineBundleDownloadActivity activity = Robolectric.buildActivity(OfflineBundleDownloadActivity.class).setup().get();
        ScreenNodes.pass(200);
        // The continent row opens its regions in place.
        click(activity.getWindow().getDecorView(), "Asia");
        ScreenNodes.pass(200);
        // The message argument prints what the screen showed when the check fails.
        assertTrue(String.valueOf(texts(activity)), texts(activity).containsAll(List.of("Asia", "United Arab Emirates", "Qatar")));

        click(activity.getWindow().getDecorView(), "United Arab Emirates");
        ScreenNodes.pass(200);
        // The region click opens a confirm dialog, which ShadowDialog reports as the latest one.
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertNotNull(confirm);
        click(confirm.getWindow().getDecorView(), "Download");
        // Robolectric records the service start without running it, so the test builds the service
        // and starts it itself, with flags 0 and start id 1.
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertNotNull(started);
        Robolectric.buildService(BackgroundFileDownloadService.class, started).create().startCommand(0, 1);
        RegionDownloadManager queue = RegionDownloadManager.getInstance(context);
        // The queue marks AE downloaded once the bundle arrives, and the map file then lies under
        // the files directory at AE/offline/maps/AE.map.
        assertTrue(ScreenNodes.await(() -> queue.isDownloaded("AE")));
        assertTrue(new File(context.getFilesDir(), "AE/offline/maps/AE.map").isFile());

        // The downloaded maps (the top bar's button): the region is listed there.
        clickDescribed(activity, "Downloaded maps");
        ScreenNodes.pass(200);
        assertTrue(String.valueOf(texts(activity)), texts(activity).contains("United Arab Emirates"));
        return activity;
    }

    @Test
    public void aDownloadedRegionIsDeletedAfterTheQuestion() throws Exception {
        OfflineBundleDownloadActivity activity = downloaded();
        // In the downloaded list, a region's click asks about deletion instead of downloading.
        click(activity.getWindow().getDecorView(), "United Arab Emirates");
        ScreenNodes.pass(200);
        Dialog question = ShadowDialog.getLatestDialog();
        // The question's texts come from the dialog's own window, whose merged nodes allNodes
        // reads.
        List<String> asked = ComposeScreens.texts(allNodes(question.getWindow().getDecorView()));
        assertTrue(String.valueOf(asked), asked.contains("Delete this offline map? Restart the app afterwards to finish."));
        click(question.getWindow().getDecorView(), "Delete");
        ScreenNodes.pass(500);
        // After Delete, the queue no longer has AE, its map file is gone, and the list shows the
        // not-downloaded text.
        assertTrue(!RegionDownloadManager.getInstance(context).isDownloaded("AE"));
        assertTrue(!new File(context.getFilesDir(), "AE/offline/maps/AE.map").exists());
        assertTrue(String.valueOf(texts(activity)), texts(activity).contains(activity.getString(R.string.offline_files_not_downloaded)));
    }

    /** A second download asked for without premium (one region downloaded, one allowed): the store's premium offer opens. */
    private OfflineBundleDownloadActivity secondDownloadAsked() throws Exception {
        OfflineBundleDownloadActivity activity = downloaded();
        // Back leaves the downloaded maps, so the region list with Qatar shows again.
        activity.getOnBackPressedDispatcher().onBackPressed();
        ScreenNodes.pass(200);
        click(activity.getWindow().getDecorView(), "Qatar");
        ScreenNodes.pass(500);
        return activity;
    }

    /**
     * The store's premium offer on a second download opens with the billing products' plans, and Continue starts the
     * subscription purchase (which billing refuses: unpaid) and closes the offer.
     */
    @Test
    public void aSecondDownloadOffersThePremiumPlans() throws Exception {
        OfflineBundleDownloadActivity activity = secondDownloadAsked();
        Dialog offer = ShadowDialog.getLatestDialog();
        List<String> offered = ComposeScreens.texts(allNodes(offer.getWindow().getDecorView()));
        // The plans are recognised by price texts ending in /year and /month.
        assertTrue(String.valueOf(offered), offered.stream().anyMatch(t -> t.endsWith("/year"))
                && offered.stream().anyMatch(t -> t.endsWith("/month")));

        // Collects each purchase error code the billing manager reports.
        List<Integer> refused = new java.util.ArrayList<>();
        IAPManager.getInstance(activity).addOnPurchaseFinishedCallback(new OnPurchaseFinishedCallback() {
            @Override
            public void onPurchasedProduct(List<ProductPurchaseData> purchases) {
            }

            @Override
            public void onPurchaseError(int code, String message) {
                refused.add(code);
            }

            @Override
            public void onPurchaseUserCancelled() {
            }
        });
        click(offer.getWindow().getDecorView(), "Continue");
        ScreenNodes.pass(200);
        // Exactly one refusal, with code 3, is expected.
        assertEquals(List.of(3), refused);
        assertTrue(!offer.isShowing());
    }

    /** At 320x470 a finger drags the offer up: its Close comes whole, as high as Continue, and its touch closes the offer. */
    @Test
    public void theOffersCloseIsWholeAndTakesATouchOnASmallScreen() throws Exception {
        secondDownloadAsked();
        Dialog offer = ShadowDialog.getLatestDialog();
        View root = offer.getWindow().getDecorView();
        // A drag at x=160 from y=400 up to y=100, in ten moves, followed by a second of looper
        // time.
        ScreenNodes.drag(root, 160, 400, 100);
        // Drawing after the drag makes the bounds read next reflect the scrolled layout.
        ScreenNodes.draw(root);
        androidx.compose.ui.geometry.Rect close = null, buy = null;
        for (SemanticsNode node : ScreenNodes.windowNodes(root)) {
            // The texts must equal just "Close", so a parent node that merges more text does not
            // match.
            if (ComposeScreens.texts(List.of(node)).equals(List.of("Close"))) close = node.getBoundsInRoot();
            if (ComposeScreens.texts(List.of(node)).equals(List.of("Continue"))) buy = node.getBoundsInRoot();
        }
        // The Close bounds have the same height as Continue's and end within the window's height,
        // so the button is not cut off.
        assertTrue(close + " beside " + buy, close.getHeight() == buy.getHeight() && close.getBottom() <= root.getHeight());
        // A real down and up at Close's centre, so the touch path is tested rather than the
        // semantics action.
        ScreenNodes.touch(root, (close.getLeft() + close.getRight()) / 2, (close.getTop() + close.getBottom()) / 2);
        assertTrue(!offer.isShowing());
    }

    /**
     * Merged semantics nodes of the Compose content found under the window's root view.
     */
    private static List<SemanticsNode> allNodes(View root) {
        return SemanticsOwnerKt.getAllSemanticsNodes(owner(root).getSemanticsOwner(), true, false);
    }
}
