/*
 * Removes configured parameter keys from event Bundles. fetchKeyConfig rebuilds the static key
 * sets from the app settings' filter rules, and filterParameters strips matching keys in place.
 * The removed key names are recorded as a JSON array string under "_filteredKey". Both methods
 * return early when ClassBlocklist lists the class or the instance, and route other throwables to
 * ClassBlocklist.handle. Filtering also requires the static enabled flag, which starts false.
 */
package app.remoteconfig;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONObject;

public final class BundleKeyFilter {
    public static final BundleKeyFilter instance = new BundleKeyFilter();
    /**
     * Keys removed from every event.
     */
    public static HashSet defaultKeys = new HashSet();
    /**
     * Event name to that event's own key set.
     */
    public static HashMap keyMap = new HashMap();
    public static boolean enabled;

    public static final void filterParameters(String eventName, Bundle parameters) {
        if (ClassBlocklist.BLOCKED.contains(BundleKeyFilter.class)) {
            return;
        }
        try {
            eventName.getClass();
            // Work is done only when enabled, with a Bundle present and at least one rule that
            // could apply: default keys, or an entry for this event.
            if (enabled && parameters != null && (!defaultKeys.isEmpty() || keyMap.containsKey(eventName))) {
                JSONArray jSONArray = new JSONArray();
                try {
                    HashSet eventKeys = (HashSet) keyMap.get(eventName);
                    // Iterates a copy of the key set, so removing keys from the Bundle does not
                    // disturb the loop.
                    Iterator it = new ArrayList(parameters.keySet()).iterator();
                    while (it.hasNext()) {
                        String key = (String) it.next();
                        BundleKeyFilter filter = instance;
                        key.getClass();
                        if (!ClassBlocklist.BLOCKED.contains(filter)) {
                            boolean matches;
                            try {
                                // Example: defaultKeys {"email"}, keyMap {"purchase": {"phone"}}
                                // and a "purchase" Bundle with email, phone and price. Email and
                                // phone are removed, and "_filteredKey" becomes ["email","phone"]
                                // in iteration order.
                                matches = defaultKeys.contains(key) || (eventKeys != null && !eventKeys.isEmpty() && eventKeys.contains(key));
                            } catch (Throwable th) {
                                ClassBlocklist.handle(filter, th);
                                matches = false;
                            }
                            if (matches) {
                                parameters.remove(key);
                                jSONArray.put(key);
                            }
                        }
                    }
                } catch (Exception unused) {
                }
                // The marker is added only when at least one key was removed.
                if (jSONArray.length() > 0) {
                    parameters.putString("_filteredKey", jSONArray.toString());
                }
            }
        } catch (Throwable th2) {
            ClassBlocklist.handle(BundleKeyFilter.class, th2);
        }
    }

    public final void fetchKeyConfig() {
        HashSet keys;
        if (ClassBlocklist.BLOCKED.contains(this)) {
            return;
        }
        try {
            // A null settings object leaves the previous rules in place.
            AppSettings settings = AppSettingsManager.querySettings(ContextHolder.getApplicationId(), false);
            if (settings != null) {
                try {
                    // Both collections are replaced before parsing, so settings without rules
                    // clear all filters.
                    defaultKeys = new HashSet();
                    keyMap = new HashMap();
                    JSONArray jSONArray = settings.filterRules;
                    if (jSONArray != null && jSONArray.length() != 0) {
                        int length = jSONArray.length();
                        for (int i = 0; i < length; i++) {
                            JSONObject jSONObject = jSONArray.getJSONObject(i);
                            boolean hasKey = jSONObject.has("key");
                            boolean hasValue = jSONObject.has("value");
                            // Entries lacking "key" or "value" are skipped.
                            if (hasKey && hasValue) {
                                String string = jSONObject.getString("key");
                                JSONArray values = jSONObject.getJSONArray("value");
                                if (values != null && (keys = ParcelUtil.toStringSet(values)) != null) {
                                    // The "_MTSDK_Default_" entry fills defaultKeys; for any other
                                    // key, a later entry replaces an earlier one with the same
                                    // name.
                                    if (string.equals("_MTSDK_Default_")) {
                                        defaultKeys = keys;
                                    } else {
                                        keyMap.put(string, keys);
                                    }
                                }
                            }
                        }
                    }
                } catch (Exception unused) {
                }
            }
        } catch (Throwable th) {
            ClassBlocklist.handle(this, th);
        }
    }
}
