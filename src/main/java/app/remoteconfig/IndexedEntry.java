/*
 * Pairs any object with an int index, both set once at construction.
 */
package app.remoteconfig;

public final class IndexedEntry {
    public final Object entry;
    public final int index;

    public IndexedEntry(Object entry, int index) {
        super();
        this.index = index;
        this.entry = entry;
    }
}
