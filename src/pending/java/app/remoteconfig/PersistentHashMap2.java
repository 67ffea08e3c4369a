/*
 * Mutable builder over a persistent hash trie. It starts from a PersistentMapBase and edits a
 * working TrieNode through put, remove and putAll; build turns the current node back into an
 * immutable map. Trie operations receive the builder itself, which they use to report a replaced
 * value in oldValue and to change size; each setSize call also increments modCount. Build reuses
 * the existing map when the working node is still the original root.
 */
package app.remoteconfig;

import java.util.AbstractMap;
import java.util.Collection;
import java.util.Map;
import java.util.Set;

public class PersistentHashMap2 extends AbstractMap implements Map, MutableMapMarker {
    public PersistentMapBase root;
    public TrieNode currentNode;
    public int size;
    public int modCount;
    public TaggedPolicy buffer;
    public Object oldValue;

    public PersistentHashMap2(PersistentMapBase x) {
        this.root = x;
        this.buffer = new TaggedPolicy(15);
        this.currentNode = x.node;
        this.size = x.size;
    }

    public PersistentMapBase build() {
        PersistentMapBase node;
        // This is an identity check. If the working node is unchanged, the same map is returned.
        // Otherwise a new map is made from the working node and size, and a new TaggedPolicy is
        // installed. Either way root is updated, so a second build with no edits in between
        // returns that same map.
        if (this.currentNode == this.root.node) {
            node = this.root;
        } else {
            this.buffer = new TaggedPolicy(15);
            node = new PersistentMapBase(this.currentNode, this.size);
        }
        this.root = node;
        return node;
    }

    public PersistentMapBase snapshot() {
        return build();
    }

    public final void setSize(int newSize) {
        this.size = newSize;
        this.modCount++;
    }

    @Override
    public final void clear() {
        // Clearing swaps in the shared empty node and resets size to 0 through setSize.
        this.currentNode = TrieNode.EMPTY;
        setSize(0);
    }

    @Override
    public boolean containsKey(Object key) {
        // A null key uses hash 0, the same hash as any key whose hashCode is 0.
        int hashCode = key != null ? key.hashCode() : 0;
        return this.currentNode.containsKey(hashCode, 0, key);
    }

    @Override
    public final Set entrySet() {
        return new BuilderSetView(0, this);
    }

    @Override
    public Object get(Object key) {
        int hashIndex = key != null ? key.hashCode() : 0;
        return this.currentNode.get(hashIndex, 0, key);
    }

    @Override
    public final Set keySet() {
        return new BuilderSetView(1, this);
    }

    @Override
    public final Object put(Object key, Object value) {
        int hashCode;
        // oldValue is cleared before the call so that a new key returns null; the trie's put
        // records any replaced value there through the builder passed as its last argument.
        this.oldValue = null;
        if (key != null) {
            hashCode = key.hashCode();
        } else {
            hashCode = 0;
        }
        this.currentNode = this.currentNode.put(hashCode, key, value, 0, this);
        return this.oldValue;
    }

    @Override
    public final void putAll(Map m) {
        // Bulk merge path: a PersistentMapBase, or another builder frozen with build, is merged
        // node to node. Any other Map falls back to AbstractMap's entry-by-entry puts.
        PersistentMapBase persistentMapBase = m instanceof PersistentMapBase ? (PersistentMapBase) m : null;
        if (persistentMapBase == null) {
            PersistentHashMap2 persistentHashMap2 = m instanceof PersistentHashMap2 ? (PersistentHashMap2) m : null;
            persistentMapBase = persistentHashMap2 != null ? persistentHashMap2.build() : null;
        }
        if (persistentMapBase == null) {
            super.putAll(m);
            return;
        }
        DeltaCounter counter = new DeltaCounter();
        counter.count = 0;
        int i = this.size;
        TrieNode otherNode = persistentMapBase.node;
        this.currentNode = this.currentNode.putAll(otherNode, 0, counter, this);
        // counter.count is subtracted as the number of keys already present. For example, 5
        // entries merged with 4 incoming entries that share 2 keys gives 5 + 4 - 2 = 7.
        int i2 = persistentMapBase.size + i - counter.count;
        // setSize runs only when the size changed, so a merge that adds no new keys leaves
        // modCount unchanged.
        if (i != i2) {
            setSize(i2);
        }
    }

    @Override
    public Object remove(Object key) {
        int hashCode;
        this.oldValue = null;
        if (key != null) {
            hashCode = key.hashCode();
        } else {
            hashCode = 0;
        }
        TrieNode n = this.currentNode.remove(hashCode, key, 0, this);
        // A null result from the trie is replaced with the shared empty node, so currentNode is
        // never null.
        if (n == null) {
            n = TrieNode.EMPTY;
        }
        this.currentNode = n;
        return this.oldValue;
    }

    @Override
    public final boolean remove(Object key, Object value) {
        int hashCode;
        // Whether the pair was removed is detected from a change in size, not from a return value,
        // so this relies on the trie decrementing size through the builder.
        int i = this.size;
        if (key != null) {
            hashCode = key.hashCode();
        } else {
            hashCode = 0;
        }
        TrieNode n = this.currentNode.removeEntry(hashCode, key, value, 0, this);
        if (n == null) {
            n = TrieNode.EMPTY;
        }
        this.currentNode = n;
        if (i != this.size) {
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
        return new BuilderValues(1, this);
    }
}
