/*
 * Tests that the wear connection utilities built by WearConnectionModule send the open-app message
 * through a recording MessageClient. The second test checks that the Compose watch-list dialog's
 * open button reaches the same send. The module's own capability and node clients are used, but
 * messages go to the recording client. Each send is captured in its fields and released through a
 * latch that the test thread waits on. The send's task stays pending until the test completes it.
 * This lets the test check the message first, and only then drive the success path that posts a
 * toast on the main looper.
 */
package com.ne.services.android.navigation.testapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.Uri;
import android.os.Looper;
import android.view.View;

import androidx.activity.ComponentActivity;
import androidx.activity.compose.ComponentActivityKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.semantics.SemanticsConfigurationKt;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;

import app.remoteconfig.ComposeScreens;
import com.belrarix.offlinemapnavigationtracker.presentation.ScreenNodes;

import com.google.android.gms.common.api.GoogleApi;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.wearable.CapabilityInfo;
import com.google.android.gms.wearable.MessageClient;
import com.google.android.gms.wearable.Node;
import com.ne.services.android.navigation.testapp.wearUtils.WearConnectionDialogKt;
import com.ne.services.android.navigation.testapp.wearUtils.WearConnectionModule;
import com.ne.services.android.navigation.testapp.wearUtils.WearConnectionViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/** Opening the wear app on a watch sends the open-app message to that node and tells the user once it is sent. */
@RunWith(RobolectricTestRunner.class)
public class WearOpenAppTest {
    /** Records the one message the app sends; its task completes when the test says so. */
    static final class RecordingMessageClient extends MessageClient {
        /**
         * Starts at one, so the first sendMessage call opens it; tests wait on it because the send
         * is made off the test thread.
         */
        final CountDownLatch sent = new CountDownLatch(1);
        /**
         * Source of the task that every sendMessage call returns; it stays incomplete until the
         * test calls setResult, so listeners attached by the code under test fire only then.
         */
        final TaskCompletionSource<Integer> result = new TaskCompletionSource<>();
        /**
         * Arguments of the latest send, written before the latch is counted down, so a thread
         * returning from await sees them.
         */
        String nodeId, path;
        byte[] data;

        RecordingMessageClient(Context context) { super(context, GoogleApi.Settings.DEFAULT_SETTINGS); }

        /**
         * Records the call, releases the waiting test, then hands back the shared pending task.
         */
        @Override public Task<Integer> sendMessage(String nodeId, String path, byte[] data) {
            this.nodeId = nodeId; this.path = path; this.data = data;
            sent.countDown();
            return result.getTask();
        }
        /**
         * The other MessageClient operations throw, so any use of them by the code under test
         * fails the test instead of passing silently.
         */
        @Override public Task<byte[]> sendRequest(String nodeId, String path, byte[] data) { throw new UnsupportedOperationException(); }
        @Override public Task<Void> addListener(OnMessageReceivedListener listener) { throw new UnsupportedOperationException(); }
        @Override public Task<Void> addListener(OnMessageReceivedListener listener, Uri uri, int filter) { throw new UnsupportedOperationException(); }
        @Override public Task<Void> addRpcService(RpcService service, String path) { throw new UnsupportedOperationException(); }
        @Override public Task<Void> addRpcService(RpcService service, String path, String nodeId) { throw new UnsupportedOperationException(); }
        @Override public Task<Boolean> removeListener(OnMessageReceivedListener listener) { throw new UnsupportedOperationException(); }
        @Override public Task<Boolean> removeRpcService(RpcService service) { throw new UnsupportedOperationException(); }
    }

    /**
     * A node that reports itself nearby under the display name Watch, the text the dialog test
     * looks for in the rendered screen.
     */
    private static Node watch(String id) {
        return new Node() {
            @Override public String getDisplayName() { return "Watch"; }
            @Override public String getId() { return id; }
            @Override public boolean isNearby() { return true; }
        };
    }

    @Test
    public void openWearAppSendsTheOpenMessageAndToastsOnSuccess() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        WearConnectionModule module = WearConnectionModule.INSTANCE;
        RecordingMessageClient messages = new RecordingMessageClient(context);
        WearConnectionUtils utils = module.provideWearConnection(module.provideCapabilityClient(context),
                module.provideNodeClient(context), messages, context);

        // The open request goes to the node with id watch-1; the assertions below expect exactly
        // that id.
        utils.openWearApp(watch("watch-1"));

        // Waits up to ten seconds for the send; false here means no message was sent in time.
        assertTrue(messages.sent.await(10, TimeUnit.SECONDS));
        assertEquals("watch-1", messages.nodeId);
        assertEquals(WearConnectionUtils.OPEN_WEAR_APP_PATH, messages.path);
        // The payload is decoded as UTF-8 and must read exactly open wear app.
        assertEquals("open wear app", new String(messages.data, StandardCharsets.UTF_8));

        // Completing the task runs the success path; the value one itself is not checked.
        messages.result.setResult(1);
        // The listeners are added on the IO thread right after the send; the toast comes on the main thread.
        for (int i = 0; i < 100 && ShadowToast.getTextOfLatestToast() == null; i++) {
            // Each round sleeps 50 ms and then runs the tasks queued on the main looper, so the
            // loop gives up after about 100 × 50 ms = 5 s.
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Fails if no toast appeared in time or if the latest toast shows other text.
        assertEquals(context.getString(R.string.app_opened_on_wear), ShadowToast.getTextOfLatestToast());
    }

    /** The watch list (the main map's Pair a device) lists a watch that has the app; the row's open button opens the app on that watch. */
    @Test
    public void theWatchListsOpenButtonOpensTheAppOnThatWatch() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        WearConnectionModule module = WearConnectionModule.INSTANCE;
        RecordingMessageClient messages = new RecordingMessageClient(context);
        WearConnectionUtils utils = module.provideWearConnection(module.provideCapabilityClient(context),
                module.provideNodeClient(context), messages, context);
        Node watch = watch("watch-1");
        // Reports a capability change carrying the watch under the wear-app capability name, so
        // the utilities hold it as a node with the app before the dialog reads them.
        utils.onCapabilityChanged(new CapabilityInfo() {
            @Override public String getName() { return WearConnectionUtils.CAPABILITY_WEAR_APP; }
            @Override public Set<Node> getNodes() { return Set.of(watch); }
        });
        ScreenNodes.freshUiDispatcher();
        // A bare ComponentActivity hosts the composition; setup takes it through create, start and
        // resume.
        ComponentActivity activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        Function2<Composer, Integer, Unit> content = (composer, changed) -> {
            // The dialog gets a view model over the same utilities and a dismiss callback that
            // does nothing.
            WearConnectionDialogKt.WearConnectionDialog(new WearConnectionViewModel(utils), () -> Unit.INSTANCE, composer, 0, 0);
            return Unit.INSTANCE;
        };
        // The lambda is wrapped as a composable lambda instance before it becomes the activity's
        // content.
        ComponentActivityKt.setContent(activity, null, (Function2) ComposableLambdaKt.composableLambdaInstance(-1, true, content));
        ScreenNodes.pass(500);

        List<View> windows = ScreenNodes.windowRoots();
        // The dialog draws in a window of its own, so the test reads the newest window root rather
        // than the activity's.
        View dialog = windows.get(windows.size() - 1);
        assertTrue(ComposeScreens.texts(ScreenNodes.windowNodes(dialog)).contains("Watch"));
        // Every semantics node whose content description includes the open-on-watch text has its
        // click action invoked.
        for (SemanticsNode node : ScreenNodes.windowNodes(dialog)) {
            List<String> described = SemanticsConfigurationKt.getOrNull(node.getConfig(), SemanticsProperties.INSTANCE.getContentDescription());
            if (described != null && described.contains(context.getString(R.string.misc_open_on_watch))) {
                ComposeScreens.onClicks(List.of(node)).get(0).invoke();
            }
        }
        // The click must end in the same sendMessage call, addressed to the watch supplied through
        // the capability.
        assertTrue(messages.sent.await(10, TimeUnit.SECONDS));
        assertEquals("watch-1", messages.nodeId);
    }
}
