/*
 * Tracks the Wear OS watches around the phone app, keeping three node collections as
 * MutableStateFlows with read-only StateFlow views: connected nodes that have the watch app, nodes
 * that lack it, and nodes selected to receive navigation messages. Construction starts device
 * discovery on the IO dispatcher at once, and addListener then feeds onCapabilityChanged, which
 * rebuilds all three. The selection is stored in SharedPreferences as a comma-joined id list plus
 * an isDefaultSelected flag, and onCapabilityChanged uses them to restore a saved choice.
 * sendMessageToWear and openWearApp act on the current selection, and onDestroy sends a final exit
 * message before unregistering.
 */
package com.ne.services.android.navigation.testapp;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;

import androidx.wear.remote.interactions.RemoteActivityHelper;

import com.google.android.gms.tasks.Task;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.android.gms.tasks.TaskExecutors;
import com.google.android.gms.wearable.CapabilityClient;
import com.google.android.gms.wearable.CapabilityInfo;
import com.google.android.gms.wearable.Node;
import com.google.android.gms.wearable.NodeClient;
import com.ne.services.android.navigation.testapp.Helper.AnalyticsHelper;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import com.google.android.gms.wearable.MessageClient;
import app.remoteconfig.CallbackDispatcher2;
import app.remoteconfig.CollectionUtils;
import kotlin.jvm.internal.DefaultConstructorMarker;
import app.remoteconfig.CoroutineBuilders;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlin.text.Charsets;
import app.remoteconfig.CoroutineUtilsKt;
import app.remoteconfig.DispatchRunnable;
import kotlin.collections.EmptyList;
import kotlin.collections.EmptySet;
import app.remoteconfig.ListUtils;
import app.remoteconfig.MessageHandler;
import app.remoteconfig.ObjectEquality;
import app.remoteconfig.StringUtils;
import app.remoteconfig.SuspendTaskRunner;
import app.remoteconfig.TaskDispatcher;

public final class WearConnectionUtils implements CapabilityClient.OnCapabilityChangedListener {

    public static final Companion Companion = new Companion(null);
    /**
     * Capability name checked on watches; only nodes advertising it count as having the app.
     */
    public static final String CAPABILITY_WEAR_APP = "verify_remote_omn_wear_app";
    public static final String NAVIGATION_TRANSCRIPTION_MESSAGE_PATH = "/navigation_transcription";
    public static final String OPEN_WEAR_APP_PATH = "/open_omn_wear_app";
    public final CapabilityClient client;
    public final Context context;
    public final StateFlow deviceConnected;
    public final StateFlow connectedNodesWithAppFlow;
    public final StateFlow connectedNodesWithoutAppFlow;
    public final MessageClient messageClient;
    public final SharedPreferences preferences;
    public final StateFlow selectedNodesFlow;
    public final MutableStateFlow connectedNodesWithApp;
    public final MutableStateFlow connectedNodesWithoutApp;
    public final MutableStateFlow selectedNodes;
    /** Whether any watch is connected (availableDevice's discovery writes it; deviceConnected is its read-only view). */
    public final MutableStateFlow deviceConnectedState;
    public final NodeClient wearOptions;

    /**
     * Every flow is created before availableDevice() runs, because the discovery it launches may
     * write into them from another thread. The with-app and selected flows start as empty sets,
     * and the without-app flow starts as an empty list.
     */
    public WearConnectionUtils(CapabilityClient wearEngine, NodeClient wearOptions, MessageClient messageClient, Context context) {
        this.client = wearEngine;
        this.wearOptions = wearOptions;
        this.messageClient = messageClient;
        this.context = context;
        MutableStateFlow of = StateFlowKt.MutableStateFlow(EmptyList.INSTANCE);
        this.connectedNodesWithoutApp = of;
        this.connectedNodesWithoutAppFlow = FlowKt.asStateFlow(of);
        MutableStateFlow of2 = StateFlowKt.MutableStateFlow(EmptySet.INSTANCE);
        this.connectedNodesWithApp = of2;
        this.connectedNodesWithAppFlow = FlowKt.asStateFlow(of2);
        MutableStateFlow of3 = StateFlowKt.MutableStateFlow(EmptySet.INSTANCE);
        this.selectedNodes = of3;
        this.selectedNodesFlow = FlowKt.asStateFlow(of3);
        MutableStateFlow of4 = StateFlowKt.MutableStateFlow(Boolean.FALSE);
        this.deviceConnectedState = of4;
        StateFlow mapState = FlowKt.asStateFlow(of4);
        this.deviceConnected = mapState;
        // Mode 0 is Context.MODE_PRIVATE; this file holds the saved selection and the
        // isDefaultSelected flag.
        SharedPreferences sharedPreferences = context.getSharedPreferences("gmsWearEngine", 0);
        this.preferences = sharedPreferences;
        availableDevice();
    }

    /**
     * These static accessors hand the writable backing flows to code outside the class, while the
     * public getters below expose only read-only views.
     */
    public static final MutableStateFlow access$get_connectedNodesWithApp$p(WearConnectionUtils utils) {
        return utils.connectedNodesWithApp;
    }

    public static final MutableStateFlow access$get_connectedNodesWithoutApp$p(WearConnectionUtils utils) {
        return utils.connectedNodesWithoutApp;
    }

    public static final MutableStateFlow access$get_selectedNodes$p(WearConnectionUtils utils) {
        return utils.selectedNodes;
    }

    /**
     * Reads the stored flag, which stays false until updateSelectedNodes has stored a non-empty
     * selection.
     */
    public static final boolean _access$isDefaultSelected(WearConnectionUtils utils) {
        return utils.preferences.getBoolean("isDefaultSelected", false);
    }

    /**
     * Forwards straight to the shared AnalyticsHelper instance; the utils argument is not used.
     */
    public static final void _access$sendFireBaseAnalytics(WearConnectionUtils utils, String eventName, Bundle bundle) {
        AnalyticsHelper.getInstance().logEvent(eventName, bundle);
    }

    // Registers this object for capability changes of the wear app on connected nodes
    public final void addListener() {
        // Listens for the wear app's capability on connected nodes.
        this.client.addListener(this, CAPABILITY_WEAR_APP);
    }

    /**
     * Parses the stored comma-joined id list and drops zero-length pieces, such as the gap between
     * two adjacent commas. An absent key yields the "" default and so an empty result. The second
     * loop only copies the kept ids into a new list.
     */
    public final List getSelectedNodeIds() {
        String savedIds = this.preferences.getString("selectedNodeList", "");
        if (savedIds == null) {
            return EmptyList.INSTANCE;
        }
        Iterable split = StringUtils.split(savedIds, new String[]{","}, 0, 6);
        List arrayList = new ArrayList();
        for (Object e : split) {
            if (((String) e).length() > 0) {
                arrayList.add(e);
            }
        }
        ArrayList arrayList2 = new ArrayList(CollectionUtils.mapList(arrayList, 10));
        for (Object element : arrayList) {
            arrayList2.add((String) element);
        }
        return arrayList2;
    }

    public final void openPlayStoreOnWearDevicesWithoutApp(Node node) {
        // Each call makes a fresh single-thread executor for the RemoteActivityHelper. The
        // listener shuts it and the callback executor down once the future completes, whether the
        // request succeeded or failed, so neither executor is reused across calls.
        ExecutorService executorService = Executors.newSingleThreadExecutor();
        RemoteActivityHelper remoteActivityHelper = new RemoteActivityHelper(this.context, executorService);
        Intent addCategory = new Intent("android.intent.action.VIEW").addCategory("android.intent.category.BROWSABLE");
        String storeUrl = this.context.getResources().getString(R.string.store_url);
        Intent intent = addCategory.setData(Uri.parse(storeUrl));
        String nodeId = node.getId();
        // The wear library starts the remote activity directly where the watch supports it, else
        // through its fallback path; failures end up in the future.
        ListenableFuture future = remoteActivityHelper.startRemoteActivity(intent, nodeId);
        DispatchRunnable callback = new DispatchRunnable(3, this);
        ExecutorService callbackExecutor = Executors.newSingleThreadExecutor();
        future.addListener(() -> {
            callback.run();
            executorService.shutdown();
            callbackExecutor.shutdown();
        }, callbackExecutor);
    }

    /**
     * Replaces the selection and stores its ids. The stored list is first reset to the empty join,
     * then each node's id is appended by re-reading and rewriting it. This works because apply()
     * updates the in-memory preferences before returning. For nodes A then B, the stored value
     * goes from "" to "A" to "A,B". A non-empty set also sets isDefaultSelected, while an empty
     * set leaves the flag as it was.
     */
    public final void updateSelectedNodes(Set<? extends Node> set) {
        this.selectedNodes.setValue(set);
        this.preferences.edit().putString("selectedNodeList", ListUtils.joinToString(EmptyList.INSTANCE, ",", null, null, null, 62)).apply();
        Iterator it = set.iterator();
        while (it.hasNext()) {
            SharedPreferences sharedPreferences = this.preferences;
            sharedPreferences.edit().putString("selectedNodeList", ListUtils.joinToString(ListUtils.plus(getSelectedNodeIds(), ((Node) it.next()).getId()), ",", null, null, null, 62)).apply();
            if (!this.preferences.getBoolean("isDefaultSelected", false)) {
                this.preferences.edit().putBoolean("isDefaultSelected", true).apply();
            }
        }
    }

    /**
     * Each call builds a new IO-dispatcher scope and launches the discovery task in it. The
     * constructor calls it once, and every further call starts another task.
     */
    public final void availableDevice() {
        CoroutineDispatcher ioDispatcher = Dispatchers.getIO();
        CoroutineBuilders.launch(CoroutineUtilsKt.createScope(ioDispatcher), null, null, new SuspendTaskRunner(this, null, 18), 3);
    }

    /**
     * The getters return the read-only views made in the constructor, so callers can observe the
     * state but not write it.
     */
    public final StateFlow getConnectedNodesWithApp() {
        return this.connectedNodesWithAppFlow;
    }

    public final StateFlow getConnectedNodesWithoutApp() {
        return this.connectedNodesWithoutAppFlow;
    }

    /**
     * Returns the live preferences object, so callers can change the stored selection directly.
     */
    public final SharedPreferences getPreference() {
        return this.preferences;
    }

    public final StateFlow getSelectedNodes() {
        return this.selectedNodesFlow;
    }

    public final StateFlow isDeviceConnected() {
        return this.deviceConnected;
    }

    /**
     * Runs for each capability change after addListener; the nodes in capabilityInfo become the
     * with-app set exactly as given.
     */
    @Override // app.remoteconfig.CapabilityChangeListener
    public void onCapabilityChanged(CapabilityInfo capabilityInfo) {
        Set nodes = capabilityInfo.getNodes();
        this.connectedNodesWithApp.setValue(nodes);
        // Nodes that now report the app are dropped from the without-app list
        MutableStateFlow mutableStateFlow = this.connectedNodesWithoutApp;
        Iterable iterable = (Iterable) mutableStateFlow.getValue();
        Collection<Object> arrayList = new ArrayList<>();
        // A without-app node is kept only if no capable node shares its id. Ids are compared
        // rather than Node objects, and an empty capable set keeps every node.
        candidates:
        for (Object obj : iterable) {
            Node wearNode = (Node) obj;
            Set nodes2 = capabilityInfo.getNodes();
            Iterable iterable2 = nodes2;
            if (!(iterable2 instanceof Collection) || !((Collection) iterable2).isEmpty()) {
                Iterator it = iterable2.iterator();
                while (it.hasNext()) {
                    if (ObjectEquality.equals(((Node) it.next()).getId(), wearNode.getId())) {
                        continue candidates;
                    }
                }
            }
            arrayList.add(obj);
        }
        mutableStateFlow.setValue(arrayList);
        Set set;
        // Once a selection has been saved, only capable nodes whose id is in the saved list stay
        // selected, so a watch left out of the selection is not picked again. Before any selection
        // is saved, every capable node is selected by default. The saved list is re-read for each
        // node.
        if (this.preferences.getBoolean("isDefaultSelected", false)) {
            Iterable iterable3 = capabilityInfo.getNodes();
            Collection<Object> arrayList2 = new ArrayList<>();
            for (Object obj2 : iterable3) {
                Node wearNode2 = (Node) obj2;
                if (getSelectedNodeIds().contains(wearNode2.getId())) {
                    arrayList2.add(obj2);
                }
            }
            set = ListUtils.toSet(arrayList2);
        } else {
            set = capabilityInfo.getNodes();
        }
        this.selectedNodes.setValue(set);
    }

    public final void onDestroy() {
        // Sends the exit instruction to the selected watches before unregistering; the sends are
        // asynchronous and are not awaited.
        sendMessageToWear("STEP_INSTRUCTION::App exited@@EXIT_NAVIGATION::2");
        this.client.removeListener(this);
    }

    public final void openWearApp(Node node) {
        CoroutineDispatcher ioDispatcher = Dispatchers.getIO();
        // Launches OpenWearAppCoroutine for this node in a new IO scope and returns at once.
        CoroutineBuilders.launch(CoroutineUtilsKt.createScope(ioDispatcher), null, null, new OpenWearAppCoroutine(this, node, null), 3);
    }

    public final void openWearAppSelectedNodes() {
        // Starts one open request per selected node, using the selection's value at this moment.
        if (!((Collection) this.selectedNodes.getValue()).isEmpty()) {
            Iterator it = ((Iterable) this.selectedNodes.getValue()).iterator();
            while (it.hasNext()) {
                openWearApp((Node) it.next());
            }
        }
    }

    public final void removeListener() {
        this.client.removeListener(this);
    }

    public final void sendMessageToWear(String msg) {
        // Encodes the text as UTF-8 and sends it on the transcription path to each selected node;
        // with no selection nothing is sent. Success callbacks run on the main thread. The failure
        // listener is added without an executor, so the Tasks API also runs it on the main thread.
        if (!((Collection) this.selectedNodes.getValue()).isEmpty()) {
            for (Node wearNode : (Iterable<Node>) this.selectedNodes.getValue()) {
                byte[] bytes = msg.getBytes(Charsets.UTF_8);
                Task sendMessage = this.messageClient.sendMessage(wearNode.getId(), NAVIGATION_TRANSCRIPTION_MESSAGE_PATH, bytes);
                MessageHandler messageHandler = new MessageHandler(14);
                sendMessage.addOnSuccessListener(TaskExecutors.MAIN_THREAD, new CallbackDispatcher2(10, messageHandler));
                sendMessage.addOnFailureListener(new TaskDispatcher(22));
            }
        }
    }

    /**
     * Holds no members; the constructor ignores its argument.
     */
    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }
    }
}
