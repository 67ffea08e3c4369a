/*
 * Wraps the Remote Config singleton behind RemoteConfigFunction. Construction applies default
 * settings and registers a GmsConfigUpdateListener, which passes live updates on to the listeners
 * list. Callers add and remove entries in that list, fetch and activate on demand, read values as
 * strings, and load defaults from an XML resource of entry, key and value tags. Fetch results are
 * routed through notifyFetchAndActivateResult. The listeners list is copy-on-write, so iterating
 * it while callers add or remove listeners does not throw.
 */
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

import com.google.android.gms.tasks.Task;
import com.google.firebase.FirebaseApp;
import com.google.firebase.remoteconfig.ConfigUpdateListenerRegistration;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

public class GmsRemoteConfig implements RemoteConfigFunction {

    /**
     * Process-wide default instance from getInstance, so every GmsRemoteConfig reads and activates
     * the same store.
     */
    public final FirebaseRemoteConfig remoteConfig;
    /**
     * addOnConfigUpdateListener keeps duplicates out, and a null argument to
     * removeOnConfigUpdateListener empties the list.
     */
    public final CopyOnWriteArrayList<OnConfigUpdateListener> listeners = new CopyOnWriteArrayList<>();
    /**
     * Handle for the live update subscription, assigned at the end of the constructor.
     */
    public ConfigUpdateListenerRegistration registration;


    public GmsRemoteConfig() {
        // 1. Get RemoteConfigClient instance
        remoteConfig = FirebaseRemoteConfig.getInstance();

        // 2. Remove existing listener before adding new one
        if (registration != null) {
            registration.remove();
        }

        // 3. Apply config settings
        FirebaseRemoteConfigSettings configSettings = new FirebaseRemoteConfigSettings.Builder().build();
        // Settings are applied asynchronously and the returned task is not awaited, so a fetch
        // started right away may run before they take effect.
        remoteConfig.setConfigSettingsAsync(configSettings);

        // 4. Register for live config updates
        GmsConfigUpdateListener updateListener = new GmsConfigUpdateListener(this);
        // Passing this lets the update listener reach remoteConfig and the listeners list.
        this.registration = remoteConfig.addOnConfigUpdateListener(updateListener);
    }

    /**
     * Fetches values from the server and activates them.
     */
    public final void startFetchAndActivate(Activity activity, final OnFetchAndActivateListener listener) {


        // The task resolves to true when newly fetched values were activated, and to false when
        // the active config was already current.
        Task<Boolean> acTask = remoteConfig.fetchAndActivate();

        // Completion is delivered on the main thread, so listener callbacks run on the UI
        // thread; the listener is dropped when the activity stops, so it does not keep the
        // activity alive.
        acTask.addOnCompleteListener(activity, task -> notifyFetchAndActivateResult(listener, task));
    }

    @Override
    public void addOnConfigUpdateListener(OnConfigUpdateListener listener) {
        // contains compares with equals, so a listener equal to one already present is not added a
        // second time.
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
        // Active config first, then the defaults; a key missing from both returns an empty
        // string, never null.
        return remoteConfig.getString(remoteConfigKey);
    }

    @Override
    public void removeOnConfigUpdateListener(OnConfigUpdateListener listener) {
        // A null listener means remove-all, so every registered listener is cleared.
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
        Context context = FirebaseApp.getInstance().getApplicationContext();

        // 2. Parse XML into map
        Map<String, String> xmlDefaults = new HashMap<>();
        // Any parse or read error ends the loop, but the entries collected before it are kept.
        try {
            Resources res = context.getResources();
            if (res == null) {
                Log.e("FirebaseRemoteConfig", "Could not find the resources of the current context while trying to set defaults from an XML.");
            } else {
                XmlPullParser parser = res.getXml(xmlResourceId);

                int eventType = parser.getEventType();
                String currentTag = null;
                String key = null;
                String value = null;


                // Walks parser events. A start tag sets currentTag, text under key or value is
                // stored, and closing an entry commits the pair. Example: an entry with key k and
                // value v adds k mapped to v, while an entry missing either tag is skipped with a
                // warning.
                while (eventType != XmlPullParser.END_DOCUMENT) {
                    if (eventType == XmlPullParser.START_TAG) {
                        currentTag = parser.getName();
                    } else if (eventType == XmlPullParser.END_TAG) {
                        if (parser.getName().equals("entry")) {
                            if (key != null && value != null) {
                                // A later entry with the same key overwrites an earlier one.
                                xmlDefaults.put(key, value);
                            } else {
                                Log.w("FirebaseRemoteConfig", "An entry in the defaults XML has an invalid key and/or value tag.");
                            }
                            key = null;
                            value = null;
                        }
                        // Cleared on every end tag so that text after a closing tag is not taken
                        // as a key or value.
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
            Log.e("FirebaseRemoteConfig", "Encountered an error while parsing the defaults XML file.", e);
        }


        // Runs on every path, even after missing resources or a parse error, so the defaults may
        // be partial or empty.
        remoteConfig.setDefaultsAsync(new HashMap<String, Object>(xmlDefaults));
    }

    /**
     * Shared completion handler; a null listener means the result is ignored. On success,
     * onSuccess is called first and then onUpdateAvailable with the task's boolean. On failure,
     * only onFailure is called.
     */
    public static void notifyFetchAndActivateResult(OnFetchAndActivateListener listener,
                                                    Task<Boolean> adRequest) {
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
