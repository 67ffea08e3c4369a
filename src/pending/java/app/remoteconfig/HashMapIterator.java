/*
 * Iterates a trie-based map builder and allows removal, failing fast when the map's modification
 * count changes behind it. The constructor starts the inherited path at the map's root node. next
 * reads the key under the current path position before it advances. remove deletes that key, then
 * rebuilds the path down to the following key so that iteration resumes there.
 */
package app.remoteconfig;

import java.util.ConcurrentModificationException;

public class HashMapIterator extends TrieIterator {
    public Object currentKey;
    public boolean canRemove;
    public final TrieMapBuilder map;
    /**
     * A snapshot of map.modCount, refreshed after this iterator's own removal, so that only
     * outside changes raise ConcurrentModificationException.
     */
    public int expectedModCount;

    public HashMapIterator(final TrieMapBuilder map, final NodeStep[] array) {
        final TrieMapNode currentNode = map.currentNode;
        super(currentNode, array);
        this.map = map;
        this.expectedModCount = map.modCount;
    }

    // Walks down from the given node and points the path at the given key again.
    public final void putEntry(final int hash, final TrieMapNode trieNode, final Object o, final int n2) {
        // Each level consumes five hash bits, so depth 7 gives shift 35, past the 32-bit hash.
        // That level is treated as a collision node, and its buffer is scanned in key/value pairs
        // until the key matches.
        final int n3 = n2 * 5;
        final NodeStep[] path = this.path;
        if (n3 > 30) {
            final NodeStep nodeStep = path[n2];
            final Object[] buffer = trieNode.buffer;
            nodeStep.copyFrom(buffer, buffer.length, 0);
            while (!ObjectEquality.equals(path[n2].buffer[path[n2].bufferSize], o)) {
                path[n2].bufferSize += 2;
            }
            this.bufferSize = n2;
            return;
        }
        final int bit = 1 << Hashing.fragment(hash, n3);
        // The key is stored directly in this node, so this level points at it and it becomes the
        // current depth.
        if (trieNode.hasEntry(bit)) {
            final int entryIndex = trieNode.entryIndex(bit);
            path[n2].copyFrom(trieNode.buffer, Integer.bitCount(trieNode.bitmap) * 2, entryIndex);
            this.bufferSize = n2;
            return;
        }
        // Otherwise the key lives below, so the child's slot is recorded and the walk recurses one
        // level deeper.
        final int nodeIndex = trieNode.nodeIndex(bit);
        final TrieMapNode child = trieNode.childAt(nodeIndex);
        path[n2].copyFrom(trieNode.buffer, Integer.bitCount(trieNode.bitmap) * 2, nodeIndex);
        this.putEntry(hash, child, o, n2 + 1);
    }

    @Override
    public final Object next() {
        if (this.map.modCount != this.expectedModCount) {
            throw new ConcurrentModificationException();
        }
        if (this.hasNext) {
            // Remembers the key about to be returned so that remove can delete it.
            this.currentKey = this.path[this.bufferSize].buffer[this.path[this.bufferSize].bufferSize];
            this.canRemove = true;
            return super.next();
        }
        ListMapper.noSuchElement();
        return null;
    }

    @Override
    public final void remove() {
        if (this.canRemove) {
            final boolean hasNext = this.hasNext;
            final TrieMapBuilder map = this.map;
            if (hasNext) {
                if (!hasNext) {
                    ListMapper.noSuchElement();
                    return;
                }
                final Object o = this.path[this.bufferSize].buffer[this.path[this.bufferSize].bufferSize];
                MapAccess.mutableMap(map).remove(this.currentKey);
                int hashCode;
                if (o != null) {
                    hashCode = o.hashCode();
                }
                else {
                    hashCode = 0;
                }
                this.putEntry(hashCode, map.currentNode, o, 0);
            }
            else {
                MapAccess.mutableMap(map).remove(this.currentKey);
            }
            this.currentKey = null;
            this.canRemove = false;
            this.expectedModCount = map.modCount;
            return;
        }
        StateChecks.fail();
    }
}
