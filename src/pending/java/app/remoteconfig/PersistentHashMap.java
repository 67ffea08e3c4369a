/*
 * Immutable hash map backed by a trie, with keys of type d and values held in ValueHolder.
 * putEntry returns a new map and leaves this one as it was. Each lookup method checks the
 * argument's type first, so a key or value of any other type is treated as absent. Both builder
 * methods return a mutable builder seeded with this map.
 */
package app.remoteconfig;

import java.util.Map;
import kotlin.collections.builders.MapBuilder;

public final class PersistentHashMap extends PersistentMapBase implements PersistentMapInterface {
    public static final PersistentHashMap EMPTY;

    static {
        // Shared empty instance: an empty trie root and size 0.
        EMPTY = new PersistentHashMap(TrieNode.EMPTY, 0);
    }

    @Override
    public final MapBuilder builder() {
        PersistentHashMap2 builder = new PersistentHashMap2(this);
        builder.map = this;
        return builder;
    }

    @Override
    public final MapBuilder localBuilder() {
        PersistentHashMap2 builder = new PersistentHashMap2(this);
        builder.map = this;
        return builder;
    }

    @Override
    public final boolean containsKey(Object obj) {
        // A key of any other type is reported as absent instead of causing a ClassCastException.
        if (obj instanceof androidx.compose.runtime.d) {
            return super.containsKey((androidx.compose.runtime.d) obj);
        }
        return false;
    }

    @Override
    public final boolean containsValue(Object obj) {
        if (obj instanceof ValueHolder) {
            return super.containsValue((ValueHolder) obj);
        }
        return false;
    }

    @Override
    public final Object get(Object obj) {
        if (obj instanceof androidx.compose.runtime.d) {
            return (ValueHolder) super.get((androidx.compose.runtime.d) obj);
        }
        return null;
    }

    @Override
    public final Object getOrDefault(Object key, Object defaultValue) {
        // Returns defaultValue as given when the key is not a d.
        if (key instanceof androidx.compose.runtime.d) {
            return (ValueHolder) super.getOrDefault((androidx.compose.runtime.d) key, (ValueHolder) defaultValue);
        }
        return defaultValue;
    }

    public final PersistentHashMap putEntry(androidx.compose.runtime.d key, ValueHolder value) {
        // The trie is indexed by the key's hashCode, and shift 0 starts the update at the root
        // level.
        int hash = key.hashCode();
        ModificationResult result = root.updateEntry(hash, key, value, 0);
        // A null result means the trie did not change, so this same map is returned without
        // allocating.
        if (result == null) {
            return this;
        }
        Object obj = result.node;
        // The new size adds the reported delta. For example, size 3 with sizeDelta 1 gives a map
        // of size 4.
        return new PersistentHashMap((TrieNode) obj, size + result.sizeDelta);
    }

    public PersistentHashMap(TrieNode root, int size) {
        super(root, size);
    }
}
