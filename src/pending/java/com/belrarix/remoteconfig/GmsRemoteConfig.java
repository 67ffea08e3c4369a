package com.belrarix.remoteconfig;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.util.Log;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executor;

import org.json.JSONException;
import org.json.JSONObject;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import app.remoteconfig.AdRequest;
import app.remoteconfig.CompleteListener;
import app.remoteconfig.ComponentHolder;
import app.remoteconfig.ConfigListener;
import app.remoteconfig.ConfigSettings;
import app.remoteconfig.ConfigSetupCallback;
import app.remoteconfig.ConfigUpdateListener;
import app.remoteconfig.DirectExecutor;
import app.remoteconfig.FirebaseApp;
import app.remoteconfig.FragmentHolder;
import app.remoteconfig.LifecycleFragments;
import app.remoteconfig.ListenerRegistration;
import app.remoteconfig.MainExecutor;
import app.remoteconfig.MultiTaskDispatcher;
import app.remoteconfig.NotifyTask;
import app.remoteconfig.OnCompleteListener;
import app.remoteconfig.PendingTask2;
import app.remoteconfig.RemoteConfig;
import app.remoteconfig.RemoteConfigBuilder;
import app.remoteconfig.RemoteConfigClient;
import app.remoteconfig.RemoteConfigComponent;
import app.remoteconfig.RemoteConfigValues;
import app.remoteconfig.StopCallbackFragment;
import app.remoteconfig.TaskListenerForwarder;
import app.remoteconfig.TaskUtils;

/**
 * Wraps the remote config client, fans live updates out to the registered listeners and reads
 * string values, with defaults as a fallback.
 */
public class GmsRemoteConfig implements RemoteConfigFunction {

    public final RemoteConfigClient remoteConfig;
    /**
     * Copy-on-write, so the update callback can iterate while listeners are added or removed.
     */
    public final CopyOnWriteArrayList<OnConfigUpdateListener> listeners = new CopyOnWriteArrayList<>();
    public ListenerRegistration registration;


    public GmsRemoteConfig() {
        // 1. Get RemoteConfigClient instance
        remoteConfig = ((RemoteConfigComponent)
                FirebaseApp.getInstance()
                        .get(RemoteConfigComponent.class))
                        .getDefault();

        // 2. Remove existing listener before adding new one
        if (registration != null) {
            // In a newly built instance this field is still null, so this removal branch is
            // skipped.
            ComponentHolder componentHolder = (ComponentHolder) registration;
            ComponentHolder listenerKey = (ComponentHolder) componentHolder.second;
            ConfigUpdateListener configUpdateListener = (ConfigUpdateListener) componentHolder.first;
            synchronized (listenerKey) {
                ((LinkedHashSet) listenerKey.first).remove(configUpdateListener);
            }
        }

        // 3. Apply config settings
        ConfigSettings configSettings = new ConfigSettings(12);
        // Settings are applied only after the client's init task completes.
        TaskUtils.whenReady(remoteConfig.initTask, new ConfigSetupCallback(remoteConfig, configSettings));

        // 4. Register for live config updates
        GmsConfigUpdateListener updateListener = new GmsConfigUpdateListener(this);
        ComponentHolder configUpdates = remoteConfig.configUpdates;
        // The set is changed under the holder's monitor; pending tasks are flushed after the add,
        // so the new listener is included.
        synchronized (configUpdates) {
            ((LinkedHashSet) configUpdates.first).add(updateListener);
            configUpdates.flushPendingTasks();
            this.registration = new ComponentHolder(configUpdates, false, updateListener, 21);
        }
    }

    /**
     * Only activates values that are already fetched; it does not request a new fetch.
     */
    public final void startFetchAndActivate(Activity activity, final OnFetchAndActivateListener listener) {


        PendingTask2 acTask = remoteConfig.activate();

        CompleteListener newCompleteListener = new CompleteListener(20,listener);

        // Completion is delivered on the main executor, so listener callbacks run on the UI
        // thread.
        TaskListenerForwarder onCompleteListener =  new TaskListenerForwarder((Executor) MainExecutor.INSTANCE, (OnCompleteListener) newCompleteListener);


        acTask.listeners.addListener(onCompleteListener);

        // A weak reference is kept in the activity's stop-callback fragment, so the forwarder does
        // not keep the activity alive.
        FragmentHolder newFragmentHolder = LifecycleFragments.getFragment(activity);
        StopCallbackFragment stopCallbackFragment;
        synchronized (newFragmentHolder) {
            stopCallbackFragment = (StopCallbackFragment) newFragmentHolder.get(StopCallbackFragment.class, "TaskOnStopCallback");
            if (stopCallbackFragment == null) {
                stopCallbackFragment = new StopCallbackFragment(newFragmentHolder);
            }
        }

        ArrayList refs = stopCallbackFragment.pendingRefs;
        synchronized (refs) {
            refs.add(new WeakReference(onCompleteListener));
        }
        // Started after the listener and lifecycle reference are attached, so an early completion
        // is still delivered.
        acTask.start();
    }

    @Override
    public void addOnConfigUpdateListener(OnConfigUpdateListener listener) {
        // Duplicates are rejected with a warning, so each listener gets one callback per update.
        if (listeners.contains(listener)) {
            Log.w("GmsRemoteConfig", "The specified OnConfigUpdateListener has already been added to the stack.");
            return;
        }
        listeners.add(listener);
    }


    @Override
    public void fetchAndActivate(Activity activity, OnFetchAndActivateListener listener) {
        startFetchAndActivate(activity, listener);
    }


    @Override
    public String getRemoteConfigData(String remoteConfigKey) {
        RemoteConfigValues values = remoteConfig.values;
        String value = null;
        RemoteConfig activeConfig = values.activeStore.get();

        if (activeConfig != null) {
            try {
                JSONObject jsonObject = activeConfig.values;
                // A missing key throws JSONException and falls through to the defaults.
                value = jsonObject.getString(remoteConfigKey);

            } catch (JSONException e) {

            }
        }

        // 2. If value exists in active config, notify listeners
        if (value != null) {
            // Re-reads the active store; if it was cleared in the meantime, the value is returned
            // without notifying.
            RemoteConfig updatedConfig = values.activeStore.get();
            if (updatedConfig == null) return value;

            synchronized (values.listeners) {
                for (ConfigListener listener : (HashSet<ConfigListener>) values.listeners) {
                    values.executor.execute(new NotifyTask(listener, remoteConfigKey, updatedConfig, 4));
                }
            }
            return value;
        }

        // 3. Check default config
        RemoteConfig defaultConfig = values.defaultStore.get();
        String defaultValue = null;
        if (defaultConfig != null) {
            try {
                defaultValue = defaultConfig.values.getString(remoteConfigKey);
            } catch (JSONException ignored) {

            }
        }

        if (defaultValue != null) return defaultValue;

        // 4. Log missing parameter
        Log.w("FirebaseRemoteConfig",
                "No value of type 'String' exists for parameter key '" + remoteConfigKey + "'.");

        // A key missing from both the active and default config returns an empty string, never
        // null.
        return "";

    }

    @Override
    public void removeOnConfigUpdateListener(OnConfigUpdateListener listener) {
        // Passing null clears every listener rather than being rejected.
        if (listener == null) {
            listeners.clear();

            return;
        }
        if (!listeners.contains(listener)) {
            Log.w("GmsRemoteConfig", "The specified OnConfigUpdateListener isn't found in stack, therefore, cannot be removed.");

            return;
        }

        this.listeners.remove(listener);
    }

    @Override
    public void setDefaultRemoteConfigXmlResource(int xmlResourceId) {
        // 1. Get context
        Context context = remoteConfig.context;

        // 2. Parse XML into map
        Map<String, String> xmlDefaults = new HashMap<>();
        try {
            Resources res = context.getResources();
            if (res == null) {
                Log.e("FirebaseRemoteConfig", "Could not find the resources of the current context while trying to set defaults from an XML.");
            } else {
                XmlPullParser parser = res.getXml(xmlResourceId);

                // Event-driven parse: a TEXT event is assigned by the most recent open tag, and
                // each closing "entry" commits its key/value pair.
                int eventType = parser.getEventType();
                String currentTag = null;
                String key = null;
                String value = null;


                while (eventType != XmlPullParser.END_DOCUMENT) {
                    if (eventType == XmlPullParser.START_TAG) {
                        currentTag = parser.getName();
                    } else if (eventType == XmlPullParser.END_TAG) {
                        if (parser.getName().equals("entry")) {
                            if (key != null && value != null) {
                                xmlDefaults.put(key, value);
                            } else {
                                // An entry lacking a key or value is skipped with a warning, and
                                // the remaining entries are still used.
                                Log.w("FirebaseRemoteConfig", "An entry in the defaults XML has an invalid key and/or value tag.");
                            }
                            key = null;
                            value = null;
                        }
                        // Cleared on any end tag, so whitespace between elements is not taken as
                        // key or value text.
                        currentTag = null;
                    } else if (eventType == XmlPullParser.TEXT && currentTag != null) {
                        switch (currentTag) {
                            case "key":
                                key = parser.getText();
                                break;
                            case "value":
                                value = parser.getText();
                                break;
                            default:
                                Log.w("FirebaseRemoteConfig",
                                        "Encountered an unexpected tag while parsing the defaults XML.");
                                break;
                        }
                    }

                    eventType = parser.next();
                }
            }
        } catch (XmlPullParserException | IOException e) {
            // On a parse error, the entries already read are still kept and stored as defaults
            // below.
            Log.e("FirebaseRemoteConfig", "Encountered an error while parsing the defaults XML file.", e);
        }


        RemoteConfig defaultsConfig;
        try {
            RemoteConfigBuilder builder = RemoteConfig.builder();
            builder.parameters = new JSONObject(xmlDefaults);
            defaultsConfig = builder.build();
        } catch (JSONException e) {
            Log.e("FirebaseRemoteConfig", "The provided defaults map could not be processed.", e);
            TaskUtils.reportError(null);
            return;
        }


        // Stored asynchronously; nothing waits for this task to finish.
        PendingTask2 task = remoteConfig.configStore.setDefaults(defaultsConfig);
        MultiTaskDispatcher completeListener = new MultiTaskDispatcher(22);
        task.addOnCompleteListener(DirectExecutor.INSTANCE, completeListener);
    }

    /**
     * A null listener makes this a no-op; on success the result must be a non-null Boolean, or the
     * unboxing throws.
     */
    public static void notifyFetchAndActivateResult(OnFetchAndActivateListener listener,
                                                    AdRequest adRequest) {
        if (listener == null) return;

        if (adRequest.isSuccessful()) {
            listener.onSuccess();
            boolean updated = (Boolean) adRequest.getResult();
            listener.onUpdateAvailable(updated);

            Log.d("GmsRemoteConfig", "config params fetchAndActivate: " + updated);
        } else {
            listener.onFailure();
            Log.d("GmsRemoteConfig", "fetch failed: ");
        }
    }
}
