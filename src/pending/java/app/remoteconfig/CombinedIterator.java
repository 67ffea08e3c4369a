/*
 * Iterator whose constructor picks one of two modes. Mode 0 walks a PersistentHashMap2 through a
 * TrieIterator and supports remove. Mode 1 iterates a TextStyleSpec's decorations read-only. Each
 * method switches on mode and casts or forwards to the delegate.
 */
package app.remoteconfig;

import java.util.Iterator;
import java.util.Map;

public final class CombinedIterator implements Iterator, MutableSetMarker {
    public final Iterator delegate;
    public final int mode;

    public CombinedIterator(PersistentHashMap2 set) {
        this.mode = 0;
        // Eight path-stack levels are preallocated, and each one refers back to this iterator.
        ArrayIterator3[] stack = new ArrayIterator3[8];
        for (int i = 0; i < 8; i++) {
            stack[i] = new ParentIterator(this);
        }
        this.delegate = new TrieIterator(set, stack);
    }

    public CombinedIterator(TextStyleSpec list) {
        mode = 1;
        delegate = list.decorations.iterator();
    }
    @Override
    public final boolean hasNext() {
        switch (mode) {
            // Mode 0 reads the trie iterator's hasMore field instead of calling hasNext.
            case 0: return ((TrieIterator)this.delegate).hasMore;
            default: return delegate.hasNext();
        }
    }

    @Override
    public final Object next() {
        switch (mode) {
            case 0: return (Map.Entry)((TrieIterator)this.delegate).next();
            default: return delegate.next();
        }
    }

    @Override
    public final void remove() {
        switch (mode) {
            case 0:
                ((TrieIterator)this.delegate).remove();
                return;
            // Removal in mode 1 always throws.
            default: throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }
    }
}
