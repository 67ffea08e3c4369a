/*
 * One iterator class with two modes fixed by the constructor used. Mode 0 walks a
 * PersistentHashMap through a HashMapIterator and supports remove. Mode 1 walks an
 * EntryCollection's entries read-only. hasNext, next and remove branch on mode and cast delegate
 * to match.
 */
package app.remoteconfig;

import java.util.Iterator;
import java.util.Map;

public final class MergedIterator implements Iterator, MappedMarker {

    public final int mode;
    public final Iterator delegate;

    public MergedIterator(PersistentHashMap persistentHashMap) {
        mode = 0;
        // Builds eight node iterators, each constructed with this before delegate has been
        // assigned.
        TrieNodeIterator[] iterators = new TrieNodeIterator[8];
        for (int i = 0; i < 8; i++) {
            iterators[i] = new TrieNodeEntryIterator(this);
        }
        delegate = new HashMapIterator(persistentHashMap, iterators);
    }

    @Override
    public boolean hasNext() {
        switch (mode) {
            case 0:
                // Mode 0 reads the HashMapIterator's hasNextEntry field rather than calling
                // hasNext.
                return ((HashMapIterator) delegate).hasNextEntry;
            default:
                return delegate.hasNext();
        }
    }

    @Override
    public Object next() {
        switch (mode) {
            case 0:
                return (Map.Entry) ((HashMapIterator) delegate).next();
            default:
                return (EntryItem) delegate.next();
        }
    }

    @Override
    public void remove() {
        switch (mode) {
            case 0:
                ((HashMapIterator) delegate).remove();
                return;
            default:
                // In mode 1 remove always throws, whatever the position.
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }
    }

    public MergedIterator(EntryCollection collection) {
        mode = 1;
        this.delegate = collection.entries.iterator();
    }
}
