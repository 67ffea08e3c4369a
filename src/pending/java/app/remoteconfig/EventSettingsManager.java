/*
 * Keeps two process-wide sets of event names, production events and events eligible for
 * prediction, and uses them to choose how activity tracking starts. fetchSettings pulls the
 * settings and feeds rawJson to parseSettings. It then loads the cache file into ApiSettings and
 * re-runs enableForActivity for the current activity. enableForActivity takes the full tracking
 * path only when initialized is set, ApiSettings tracing is on and at least one set is non-empty.
 * Each method returns early when the blocklist holds it. Caught throwables go to
 * ClassBlocklist.recordError, except that enableForActivity and the instance methods drop plain
 * Exceptions silently.
 */
package app.remoteconfig;

import android.app.Activity;

import java.io.File;
import java.lang.ref.Reference;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONArray;
import org.json.JSONObject;

public final class EventSettingsManager {
    public static final EventSettingsManager INSTANCE = new EventSettingsManager();
    /**
     * Must be true before enableForActivity will consider full tracking.
     */
    public static final AtomicBoolean initialized = new AtomicBoolean(false);
    /**
     * Insertion-ordered sets filled by parseSettings. They only grow, so repeated fetches merge
     * names and duplicates collapse.
     */
    public static final LinkedHashSet productionEvents = new LinkedHashSet();
    public static final LinkedHashSet predictionEvents = new LinkedHashSet();

    public static synchronized void scheduleInit() {
        if (ClassBlocklist.blockedClasses.contains(EventSettingsManager.class)) {
            return;
        }
        try {
            // Initialisation runs on the shared background executor instead of the calling thread;
            // a failure to submit is recorded rather than thrown.
            ContextHolder.backgroundExecutor().execute(new InitTask(23));
        } catch (Throwable error) {
            ClassBlocklist.recordError(EventSettingsManager.class, error);
        }
    }

    public static void enableForActivity(Activity activity) {
        if (ClassBlocklist.blockedClasses.contains(EventSettingsManager.class)) {
            return;
        }
        try {
            AtomicBoolean atomicBoolean = initialized;
            if (atomicBoolean.get()) {
                // Tracing stays false when ApiSettings is blocklisted or reading its flag throws.
                boolean tracingEnabled = false;
                if (!ClassBlocklist.blockedClasses.contains(ApiSettings.class)) {
                    try {
                        tracingEnabled = ApiSettings.tracingEnabled;
                    } catch (Throwable error) {
                        ClassBlocklist.recordError(ApiSettings.class, error);
                    }
                }
                // Full tracking needs tracing on and at least one event name. Every other case,
                // including initialized being false, falls through to startTrackingOnly.
                if (tracingEnabled && (!productionEvents.isEmpty() || !predictionEvents.isEmpty())) {
                    HashMap cacheMap = CacheMap.entries;
                    FloatUtils.startTracking(activity);
                    return;
                }
            }
            HashMap cacheMap = CacheMap.entries;
            FloatUtils.startTrackingOnly(activity);
        } catch (Exception unused) {
        } catch (Throwable error) {
            ClassBlocklist.recordError(EventSettingsManager.class, error);
        }
    }

    public final void fetchSettings() {
        if (ClassBlocklist.blockedClasses.contains(this)) {
            return;
        }
        try {
            // The response or its rawJson may be null, in which case nothing is parsed or enabled.
            SettingsResponse response = SettingsFetcher.fetch(ContextHolder.appContext(), false);
            if (response != null) {
                String rawJson = response.rawJson;
                if (rawJson != null) {
                    parseSettings(rawJson);
                    // The cache file is loaded and tracking refreshed only when the sets hold at
                    // least one event name.
                    if (!productionEvents.isEmpty() || !predictionEvents.isEmpty()) {
                        File cacheFile = CacheDirectoryProvider.getCacheFile();
                        if (cacheFile != null) {
                            ApiSettings.loadFile(cacheFile);
                            // The current activity is held by a Reference that may already be
                            // cleared, so enableForActivity runs only when get() returns an
                            // activity.
                            Reference reference = ActivityTracker.currentActivity;
                            Activity activity = reference != null ? (Activity) reference.get() : null;
                            if (activity != null) {
                                enableForActivity(activity);
                            }
                        }
                    }
                }
            }
        } catch (Exception unused) {
        } catch (Throwable error) {
            ClassBlocklist.recordError(this, error);
        }
    }

    public final void parseSettings(String settingsJson) {
        if (ClassBlocklist.blockedClasses.contains(this)) {
            return;
        }
        try {
            // Both keys are optional, and a missing key leaves its set untouched. For example,
            // {"production_events":["a","a","b"]} adds a and b once each. Malformed JSON, or a key
            // whose value is not an array, throws a JSON exception that is swallowed; names added
            // before the failure are kept.
            JSONObject jsonObject = new JSONObject(settingsJson);
            if (jsonObject.has("production_events")) {
                JSONArray productionArray = jsonObject.getJSONArray("production_events");
                int length = productionArray.length();
                for (int i = 0; i < length; i++) {
                    LinkedHashSet productionSet = productionEvents;
                    String eventName = productionArray.getString(i);
                    productionSet.add(eventName);
                }
            }
            if (jsonObject.has("eligible_for_prediction_events")) {
                JSONArray predictionArray = jsonObject.getJSONArray("eligible_for_prediction_events");
                int predictionCount = predictionArray.length();
                for (int j = 0; j < predictionCount; j++) {
                    LinkedHashSet predictionSet = predictionEvents;
                    String eventName = predictionArray.getString(j);
                    predictionSet.add(eventName);
                }
            }
        } catch (Exception unused) {
        } catch (Throwable error) {
            ClassBlocklist.recordError(this, error);
        }
    }
}
