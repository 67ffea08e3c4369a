package com.ne.services.android.navigation.testapp;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;

import com.google.android.gms.wearable.internal.zzib;
import com.ne.services.android.navigation.testapp.Helper.AnalyticsHelper;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.remoteconfig.AdConfig;
import app.remoteconfig.BaseNetworkTask;
import app.remoteconfig.Cache2;
import app.remoteconfig.CallbackDispatcher2;
import app.remoteconfig.CapabilityChangeListener;
import app.remoteconfig.CapabilityInfo;
import app.remoteconfig.CharsetConstants;
import app.remoteconfig.CollectionUtils;
import app.remoteconfig.ColorConstants;
import app.remoteconfig.CompleterFuture;
import kotlin.jvm.internal.DefaultConstructorMarker;
import app.remoteconfig.CoroutineBuilders;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import app.remoteconfig.CoroutineUtilsKt;
import app.remoteconfig.DbHolder;
import app.remoteconfig.DefaultDispatcher;
import app.remoteconfig.DispatchRunnable;
import kotlin.collections.EmptyList;
import kotlin.collections.EmptySet;
import app.remoteconfig.EventChannel;
import app.remoteconfig.FutureCompleter;
import app.remoteconfig.ListUtils;
import app.remoteconfig.ListenerHolder;
import app.remoteconfig.ListenerRegistry;
import app.remoteconfig.MainExecutor;
import app.remoteconfig.MapState2;
import app.remoteconfig.MessageHandler;
import app.remoteconfig.MutableStateFlow;
import app.remoteconfig.ObjectEquality;
import app.remoteconfig.PendingTask2;
import app.remoteconfig.ReadableState;
import app.remoteconfig.RemoteActivityStarter;
import app.remoteconfig.RemoteResultReceiver;
import app.remoteconfig.ResolvableResult;
import app.remoteconfig.StringConcat;
import app.remoteconfig.StringUtils;
import app.remoteconfig.SuspendTaskRunner;
import app.remoteconfig.TaskBuilder;
import app.remoteconfig.TaskDispatcher;
import app.remoteconfig.WearApi;
import app.remoteconfig.WearCapabilityListener;
import app.remoteconfig.WearClient;
import app.remoteconfig.WearClientImpl;
import app.remoteconfig.WearNode;
import app.remoteconfig.WearOptions;
import app.remoteconfig.WritableState;

/**
 * Tracks wear nodes with and without the wear app, the user's selected nodes, and sends navigation
 * text to the selected ones; selection is persisted in the "gmsWearEngine" preferences.
 */
public final class WearConnectionUtils implements CapabilityChangeListener {

    public static final Companion Companion = new Companion(null);
    public static final String CAPABILITY_WEAR_APP = "verify_remote_omn_wear_app";
    public static final String NAVIGATION_TRANSCRIPTION_MESSAGE_PATH = "/navigation_transcription";
    public static final String OPEN_WEAR_APP_PATH = "/open_omn_wear_app";
    public final WearClient client;
    public final Context context;
    public final MapState2 deviceConnected;
    public final MapState2 connectedNodesWithAppFlow;
    public final MapState2 connectedNodesWithoutAppFlow;
    public final BaseNetworkTask messageClient;
    public final SharedPreferences preferences;
    public final MapState2 selectedNodesFlow;
    public final MutableStateFlow connectedNodesWithApp;
    public final MutableStateFlow connectedNodesWithoutApp;
    public final MutableStateFlow selectedNodes;
    public final WearOptions wearOptions;

    public WearConnectionUtils(WearClient wearEngine, WearOptions wearOptions, BaseNetworkTask messageClient, Context context) {
        this.client = wearEngine;
        this.wearOptions = wearOptions;
        this.messageClient = messageClient;
        this.context = context;
        // Each mutable flow gets a read-only MapState2 view; callers observe the views, and only
        // this class writes the flows.
        MutableStateFlow of = AdConfig.of(EmptyList.INSTANCE);
        this.connectedNodesWithoutApp = of;
        this.connectedNodesWithoutAppFlow = new MapState2(of);
        MutableStateFlow of2 = AdConfig.of(EmptySet.INSTANCE);
        this.connectedNodesWithApp = of2;
        this.connectedNodesWithAppFlow = new MapState2(of2);
        MutableStateFlow of3 = AdConfig.of(EmptySet.INSTANCE);
        this.selectedNodes = of3;
        this.selectedNodesFlow = new MapState2(of3);
        // Device connection state starts false until availableDevice's background task reports
        // otherwise.
        MutableStateFlow of4 = AdConfig.of(Boolean.FALSE);
        MapState2 mapState = new MapState2(of4);
        this.deviceConnected = mapState;
        SharedPreferences sharedPreferences = context.getSharedPreferences("gmsWearEngine", 0);
        this.preferences = sharedPreferences;
        // Starts node discovery from the constructor, so the flows may still be empty right after
        // construction.
        availableDevice();
    }

    public static final WritableState access$get_connectedNodesWithApp$p(WearConnectionUtils utils) {
        return utils.connectedNodesWithApp;
    }

    public static final WritableState access$get_connectedNodesWithoutApp$p(WearConnectionUtils utils) {
        return utils.connectedNodesWithoutApp;
    }

    public static final WritableState access$get_selectedNodes$p(WearConnectionUtils utils) {
        return utils.selectedNodes;
    }

    public static final boolean _access$isDefaultSelected(WearConnectionUtils utils) {
        return utils.preferences.getBoolean("isDefaultSelected", false);
    }

    public static final void _access$sendFireBaseAnalytics(WearConnectionUtils utils, String eventName, Bundle bundle) {
        AnalyticsHelper.getInstance().logEvent(eventName, bundle);
    }

    // Registers this object for capability changes of the wear app on connected nodes
    public final void addListener() {
        // The cast fails if the client is not a WearClientImpl; the listener runs on that client's
        // looper.
        WearApi wearApi = (WearClientImpl) this.client;
        IntentFilter intentFilter = new IntentFilter("com.google.android.gms.wearable.CAPABILITY_CHANGED");
        intentFilter.addDataScheme("wear");
        intentFilter.addDataAuthority("*", null);
        // Only capability-change broadcasts for the wear-app capability path on any wear host
        // reach this listener.
        intentFilter.addDataPath("/" + CAPABILITY_WEAR_APP, 0);
        StringBuilder sb = new StringBuilder("CapabilityListener:");
        sb.append("/" + CAPABILITY_WEAR_APP);
        ListenerHolder create = ListenerRegistry.create(this, wearApi.looper, sb.toString());
        WearCapabilityListener wearCapabilityListener = new WearCapabilityListener(this, "/" + CAPABILITY_WEAR_APP);
        TaskBuilder builder = DbHolder.builder();
        builder.holder = create;
        builder.filter = new Cache2(wearCapabilityListener, create, new IntentFilter[]{intentFilter}, 16);
        builder.onFailure = new ColorConstants(28, wearCapabilityListener);
        builder.requestCode = 24013;
        wearApi.register(builder.build());
    }

    /**
     * Selected node ids are stored as one comma-joined string; empty pieces are dropped, so ""
     * yields an empty list and "a,,b" yields [a, b].
     */
    public final List getSelectedNodeIds() {
        String string = this.preferences.getString("selectedNodeList", "");
        if (string == null) {
            return EmptyList.INSTANCE;
        }
        Iterable split = StringUtils.split(string, new String[]{","}, 0, 6);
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

    /**
     * Opens the store_url page on the given watch so the user can install the wear app there.
     */
    public final void openPlayStoreOnWearDevicesWithoutApp(WearNode node) {
        Intent intent;
        ExecutorService executorService = Executors.newSingleThreadExecutor();
        EventChannel eventChannel = new EventChannel(this.context, executorService);
        Intent addCategory = new Intent("android.intent.action.VIEW").addCategory("android.intent.category.BROWSABLE");
        String string = this.context.getResources().getString(R.string.store_url);
        intent = addCategory.setData(Uri.parse(string));
        String nodeId = ((zzib) node).a;
        RemoteActivityStarter remoteStarter = (RemoteActivityStarter) eventChannel.remoteStarter;
        CompleterFuture future;
        // Start the remote activity directly when supported, else go through the fallback path
        if (remoteStarter.startApiSupported) {
            FutureCompleter completer = new FutureCompleter();
            completer.cancellationFuture = new ResolvableResult();
            future = new CompleterFuture(completer);
            completer.future = future;
            completer.tag = StringConcat.class;
            try {
                // Intent data and categories must be present; any failure here is put into the
                // future rather than thrown.
                EventChannel.checkIntent(intent);
                Uri data = intent.getData();
                Objects.requireNonNull(data);
                Set<String> categories = intent.getCategories();
                Objects.requireNonNull(categories);
                remoteStarter.startRemoteActivity(data, ListUtils.toList((Iterable) categories), executorService, new RemoteResultReceiver(completer));
                completer.tag = "startRemoteActivity";
            } catch (Exception e) {
                future.setException(e);
            }
        } else {
            future = AdConfig.wrap(new androidx.wear.remote.interactions.a(eventChannel, intent, nodeId));
        }
        DispatchRunnable callback = new DispatchRunnable(3, this);
        ExecutorService callbackExecutor = Executors.newSingleThreadExecutor();
        future.delegate.addListener(callback, callbackExecutor);
    }

    /**
     * Rebuilds the stored id list from scratch: it is first cleared, then each node id is
     * appended, e.g. nodes A and B give "A" then "A,B".
     */
    public final void updateSelectedNodes(Set<? extends WearNode> set) {
        this.selectedNodes.setValue(null, set);
        this.preferences.edit().putString("selectedNodeList", ListUtils.joinToString(EmptyList.INSTANCE, ",", null, null, null, 62)).apply();
        Iterator it = set.iterator();
        while (it.hasNext()) {
            SharedPreferences sharedPreferences = this.preferences;
            sharedPreferences.edit().putString("selectedNodeList", ListUtils.joinToString(ListUtils.plus(getSelectedNodeIds(), ((zzib) it.next()).a), ",", null, null, null, 62)).apply();
            // Once any node has been chosen, later capability updates keep the user's selection
            // instead of selecting every node.
            if (!this.preferences.getBoolean("isDefaultSelected", false)) {
                this.preferences.edit().putBoolean("isDefaultSelected", true).apply();
            }
        }
    }

    /**
     * Runs node discovery on the IO dispatcher, off the main thread.
     */
    public final void availableDevice() {
        CoroutineDispatcher defaultShapes = Dispatchers.getIO();
        CoroutineBuilders.launch(CoroutineUtilsKt.createScope(DefaultDispatcher.io), null, null, new SuspendTaskRunner(this, null, 18), 3);
    }

    public final ReadableState getConnectedNodesWithApp() {
        return this.connectedNodesWithAppFlow;
    }

    public final ReadableState getConnectedNodesWithoutApp() {
        return this.connectedNodesWithoutAppFlow;
    }

    public final SharedPreferences getPreference() {
        return this.preferences;
    }

    public final ReadableState getSelectedNodes() {
        return this.selectedNodesFlow;
    }

    public final ReadableState isDeviceConnected() {
        return this.deviceConnected;
    }

    @Override // app.remoteconfig.CapabilityChangeListener
    public void onCapabilityChanged(CapabilityInfo capabilityInfo) {
        // Every node reporting the capability counts as having the app.
        Set nodes = capabilityInfo.getNodes();
        this.connectedNodesWithApp.setValue(null, nodes);
        // Nodes that now report the app are dropped from the without-app list
        MutableStateFlow mutableStateFlow = this.connectedNodesWithoutApp;
        Iterable iterable = (Iterable) mutableStateFlow.getValue();
        Collection<Object> arrayList = new ArrayList<>();
        candidates:
        for (Object obj : iterable) {
            WearNode wearNode = (WearNode) obj;
            Set nodes2 = capabilityInfo.getNodes();
            Iterable iterable2 = nodes2;
            // An empty capability set skips the inner scan, so every without-app node is kept.
            if (!(iterable2 instanceof Collection) || !((Collection) iterable2).isEmpty()) {
                Iterator it = iterable2.iterator();
                while (it.hasNext()) {
                    if (ObjectEquality.equals(((zzib) it.next()).a, ((zzib) wearNode).a)) {
                        continue candidates;
                    }
                }
            }
            arrayList.add(obj);
        }
        mutableStateFlow.setValue(null, arrayList);
        Set set;
        // With a saved selection only nodes whose id was stored stay selected; otherwise all nodes
        // with the app become selected.
        if (this.preferences.getBoolean("isDefaultSelected", false)) {
            Iterable iterable3 = (Iterable) capabilityInfo.getNodes();
            Collection<Object> arrayList2 = new ArrayList<>();
            for (Object obj2 : iterable3) {
                WearNode wearNode2 = (WearNode) obj2;
                if (getSelectedNodeIds().contains(((zzib) wearNode2).a)) {
                    arrayList2.add(obj2);
                }
            }
            set = ListUtils.toSet(arrayList2);
        } else {
            set = capabilityInfo.getNodes();
        }
        this.selectedNodes.setValue(null, set);
    }

    /**
     * Tells the selected watches that navigation ended before unregistering; the message is sent
     * only if some node is still selected.
     */
    public final void onDestroy() {
        sendMessageToWear("STEP_INSTRUCTION::App exited@@EXIT_NAVIGATION::2");
        this.client.unregister(this);
    }

    public final void openWearApp(WearNode node) {
        CoroutineDispatcher defaultShapes = Dispatchers.getIO();
        CoroutineBuilders.launch(CoroutineUtilsKt.createScope(DefaultDispatcher.io), null, null, new BaseMarker(this, node, null), 3);
    }

    /**
     * Launches the wear app on each selected node, each in its own IO coroutine.
     */
    public final void openWearAppSelectedNodes() {
        if (!((Collection) this.selectedNodes.getValue()).isEmpty()) {
            Iterator it = ((Iterable) this.selectedNodes.getValue()).iterator();
            while (it.hasNext()) {
                openWearApp((WearNode) it.next());
            }
        }
    }

    public final void removeListener() {
        this.client.unregister(this);
    }

    /**
     * Sends the message as UTF-8 bytes on the transcription path to each selected node; results
     * are only logged by the listeners, nothing is retried.
     */
    public final void sendMessageToWear(String msg) {
        if (!((Collection) this.selectedNodes.getValue()).isEmpty()) {
            for (WearNode wearNode : (Iterable<WearNode>) this.selectedNodes.getValue()) {
                byte[] bytes = msg.getBytes(CharsetConstants.utf8);
                PendingTask2 sendMessage = this.messageClient.request(((zzib) wearNode).a, NAVIGATION_TRANSCRIPTION_MESSAGE_PATH, bytes);
                MessageHandler messageHandler = new MessageHandler(14);
                sendMessage.addOnSuccessListener(MainExecutor.instance, new CallbackDispatcher2(10, messageHandler));
                sendMessage.addOnFailureListener(new TaskDispatcher(22));
            }
        }
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }
    }
}
