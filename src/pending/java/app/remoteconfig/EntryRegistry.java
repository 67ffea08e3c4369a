/*
 * Registry of RouteEntry objects keyed by RouteKey and kept in insertion order. Adding a key that
 * is already present reports an error and does not replace the entry.
 */
package app.remoteconfig;

import java.util.LinkedHashMap;
import java.util.Map;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class EntryRegistry {

    public final LinkedHashMap entries;

    public final LinkedHashMap indexedEntries;

    /**
     * Every value of n builds the same two empty insertion-ordered maps.
     */
    public EntryRegistry(final int n) {
        switch (n) {
            default:
                this.entries = new LinkedHashMap();
                this.indexedEntries = new LinkedHashMap();
                break;
            case 1:
                this.entries = new LinkedHashMap();
                this.indexedEntries = new LinkedHashMap();
                break;
        }
    }

    public void addEntry(final RouteKey routeKey, final Function1 resultCallback2, final Function1 resultCallback3, final Function2 composableContent2) {
        final Map entries = this.entries;
        // A duplicate key leaves the first entry in place and passes the key's class name to
        // ErrorLogger.reportError.
        if (!entries.containsKey(routeKey)) {
            entries.put(routeKey, new RouteEntry(routeKey, resultCallback2, resultCallback3, composableContent2));
        } else {
            ErrorLogger.reportError("An `entry` with the same `clazz` has already been added: ", routeKey.className(), '.');
        }
    }
}
