package app.remoteconfig;

import androidx.datastore.preferences.core.Preferences;

/**
 * Stand-in for an invented name: R8's outlined read of a DataStore preference with a default
 * (Kotlin's `prefs[key] ?: default`), as the recent-search edit in TaskDispatcher3 uses it.
 */
public final class StorageMaps {
    private StorageMaps() {
    }

    public static Object getCopyOrDefault(Preferences prefs, Preferences.Key key, Object defaultValue) {
        Object value = prefs.get(key);
        return value != null ? value : defaultValue;
    }
}
