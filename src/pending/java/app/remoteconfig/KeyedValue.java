/*
 * Immutable pairing of an arbitrary key object with its EntryValue, exposed as a KeyedEntry.
 */
package app.remoteconfig;

public final class KeyedValue implements KeyedEntry {
    public final Object key;
    public final EntryValue value;

    public KeyedValue(Object obj, EntryValue entryValue) {
        this.key = obj;
        this.value = entryValue;
    }
}
