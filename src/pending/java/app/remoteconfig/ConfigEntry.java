/*
 * Holds a config key, its label and its list of values, plus one listener set shared by all
 * entries. The accessors return null when ErrorReporter has marked the class or the instance as
 * crashing. Any Throwable they catch is handed to ErrorReporter, and they return null instead of
 * propagating it.
 */
package app.remoteconfig;

import java.util.List;
import java.util.concurrent.CopyOnWriteArraySet;

public final class ConfigEntry {

    /**
     * CopyOnWriteArraySet ignores duplicate listeners and lets iteration run while others add or
     * remove entries.
     */
    public static final CopyOnWriteArraySet listeners = new CopyOnWriteArraySet<>();

    public final String key;

    public final String label;

    public final List values;

    public ConfigEntry(String key, String label, List values) {
        this.key = key;
        this.label = label;
        this.values = values;
    }

    public static final CopyOnWriteArraySet getListeners() {
        // The static accessor checks the class object, while getKey checks this instance.
        if (ErrorReporter.crashingObjects.contains(ConfigEntry.class)) {
            return null;
        }
        try {
            return listeners;
        } catch (Throwable th) {
            ErrorReporter.handleThrowable(ConfigEntry.class, th);
            return null;
        }
    }

    public final String getKey() {
        if (ErrorReporter.crashingObjects.contains(this)) {
            return null;
        }
        try {
            return this.key;
        } catch (Throwable th) {
            ErrorReporter.handleThrowable(this, th);
            return null;
        }
    }
}
