/*
 * Pairs a SharedPreferences instance with an untyped set of keys; both are fixed at construction
 * and exposed as public final fields.
 */
package app.remoteconfig;

import android.content.SharedPreferences;

import java.util.Set;

public final class PreferenceStore {
    public final SharedPreferences preferences;
    public final Set keys;

    public PreferenceStore(SharedPreferences preferences, Set keys) {
        this.preferences = preferences;
        this.keys = keys;
    }
}
