/*
 * Mutable builder over a persistent hash-trie map. It starts from an ImmutableTrieMap and edits
 * currentNode through the node's mutable operations, passing itself so the nodes can update size
 * and replacedValue. Calling ownedRoot or snapshot turns the current node into an ImmutableTrieMap
 * and installs a fresh OwnerToken, but only when edits have happened since the last root. Each
 * size change goes through setSize, which also bumps modCount.
 */
package app.remoteconfig;

import java.util.AbstractMap;
import java.util.Collection;
import java.util.Map;
import java.util.Set;

public class TrieMapBuilder extends AbstractMap implements Map, MutableMapMarker {
    public MapTrieNode currentNode;
    public int modCount;
    public OwnerToken owner;
    /**
     * Scratch slot for the value a node call replaced or removed; put and remove clear it first
     * and return whatever the node call leaves in it.
     */
    public Object replacedValue;
    public ImmutableTrieMap root;
    public int size;

    public TrieMapBuilder(ImmutableTrieMap root) {
        this.root = root;
        this.owner = new OwnerToken(14);
        this.currentNode = this.root.node;
        this.size = this.root.count;
    }

    public ImmutableTrieMap ownedRoot() {
        // If the node has not changed since the last root, that root is returned and the owner
        // token is kept.
        if (this.currentNode != this.root.node) {
            this.owner = new OwnerToken(14);
            this.root = new ImmutableTrieMap(this.currentNode, this.size);
        }
        return this.root;
    }

    public ImmutableTrieMap snapshot() {
        return ownedRoot();
    }

    public final void setSize(int newSize) {
        this.size = newSize;
        this.modCount++;
    }

    @Override
    public final void clear() {
        this.currentNode = MapTrieNode.EMPTY;
        setSize(0);
    }

    @Override
    public boolean containsKey(Object key) {
        // A null key hashes to 0, matching put, get and remove.
        return this.currentNode.containsKey(key == null ? 0 : key.hashCode(), 0, key);
    }

    @Override
    public final Set entrySet() {
        // Each call creates a new view backed by this builder rather than a copy.
        return new TrieMapSetView(0, this);
    }

    @Override
    public Object get(Object key) {
        return this.currentNode.get(key == null ? 0 : key.hashCode(), 0, key);
    }

    @Override
    public final Set keySet() {
        return new TrieMapSetView(1, this);
    }

    @Override
    public final Object put(Object key, Object value) {
        this.replacedValue = null;
        this.currentNode = this.currentNode.mutablePut(key == null ? 0 : key.hashCode(), key, value, 0, this);
        return this.replacedValue;
    }

    @Override
    public final void putAll(Map from) {
        ImmutableTrieMap immutableMap;
        ImmutableTrieMap ownedRoot;
        // An ImmutableTrieMap or another builder can be merged node by node; a builder is
        // snapshotted first so that its nodes can be read as a root.
        if (from instanceof ImmutableTrieMap) {
            immutableMap = (ImmutableTrieMap) from;
        } else {
            immutableMap = null;
        }
        if (immutableMap == null) {
            TrieMapBuilder builder = null;
            if (from instanceof TrieMapBuilder) {
                builder = (TrieMapBuilder) from;
            }
            if (builder != null) {
                ownedRoot = builder.ownedRoot();
            } else {
                ownedRoot = null;
            }
        } else {
            ownedRoot = immutableMap;
        }
        if (ownedRoot != null) {
            int oldSize = this.size;
            IntBox duplicates = new IntBox();
            duplicates.value = 0;
            this.currentNode = this.currentNode.mutablePutAll(ownedRoot.node, 0, duplicates, this);
            // Keys present in both maps are counted once. Example: 5 existing entries plus 3
            // incoming with 1 key shared gives 5+3-1 = 7.
            int newSize = (oldSize + ownedRoot.count) - duplicates.value;
            if (oldSize != newSize) {
                setSize(newSize);
            }
        } else {
            // Any other Map falls back to AbstractMap.putAll, which calls put for each entry.
            super.putAll(from);
        }
    }

    @Override
    public final boolean remove(Object key, Object value) {
        int oldSize = this.size;
        MapTrieNode node = this.currentNode;
        MapTrieNode result = node.mutableRemoveEntry(key == null ? 0 : key.hashCode(), key, value, 0, this);
        // A null result from the node means the trie became empty, so it is replaced with the
        // shared EMPTY node.
        if (result == null) {
            result = MapTrieNode.EMPTY;
        }
        this.currentNode = result;
        // Success is detected only by a size change, so this relies on the node call updating size
        // through setSize when a matching entry is removed.
        if (oldSize != this.size) {
            return true;
        }
        return false;
    }

    @Override
    public final int size() {
        return this.size;
    }

    @Override
    public final Collection values() {
        return new CollectionView(1, this);
    }

    @Override
    public Object remove(Object key) {
        this.replacedValue = null;
        MapTrieNode node = this.currentNode;
        int hashCode = key == null ? 0 : key.hashCode();

        // The node call stores the removed value in replacedValue; it stays null when the key is
        // absent.
        MapTrieNode result = node.mutableRemove(hashCode, key, 0, this);
        if (result == null) {
            result = MapTrieNode.EMPTY;
        }
        this.currentNode = result;
        return this.replacedValue;
    }
}
