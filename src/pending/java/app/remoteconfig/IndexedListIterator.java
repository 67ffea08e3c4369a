/*
 * Walks an IndexedCollection forward and backward with a cursor that sits between elements. The
 * size is taken once at construction; next and previous move the cursor, and add and set always
 * throw.
 */
package app.remoteconfig;

import java.util.ListIterator;

public final class IndexedListIterator extends BaseIterator implements ListIterator<Object> {
    public final IndexedCollection list;
    public int index;
    /**
     * Captured once, so hasNext does not see later size changes in the collection.
     */
    public final int size;

    public IndexedListIterator(IndexedCollection list, int index) {
        super(4);
        int size = list.size();
        // Accepts 0 to size inclusive, e.g. 0 to 3 for three elements, where 3 starts past the
        // last element.
        if (index < 0 || index > size) {
            TraceToggle.throwIndexOutOfBounds(GeneralUtils.indexMessage(index, size, "index"));
            throw null;
        }
        this.size = size;
        this.index = index;
        this.list = list;
    }

    public final Object elementAt(int index) {
        return this.list.get(index);
    }

    @Override // java.util.ListIterator
    public void add(Object obj) {
        throw new UnsupportedOperationException();
    }

    @Override // java.util.ListIterator, java.util.Iterator
    public boolean hasNext() {
        return this.index < this.size;
    }

    @Override // java.util.ListIterator
    public boolean hasPrevious() {
        return this.index > 0;
    }

    @Override // java.util.ListIterator, java.util.Iterator
    public Object next() {
        if (hasNext()) {
            // Post-increment returns the element at the cursor and then advances; previous
            // decrements first, so next followed by previous returns the same element.
            return elementAt(this.index++);
        }
        TaskDispatcher.throwNoSuchElement();
        return null;
    }

    @Override // java.util.ListIterator
    public int nextIndex() {
        return this.index;
    }

    @Override // java.util.ListIterator
    public Object previous() {
        if (hasPrevious()) {
            return elementAt(--this.index);
        }
        TaskDispatcher.throwNoSuchElement();
        return null;
    }

    @Override // java.util.ListIterator
    public int previousIndex() {
        // Is -1 when the cursor is at the start.
        return this.index - 1;
    }

    @Override // java.util.ListIterator
    public void set(Object obj) {
        throw new UnsupportedOperationException();
    }
}
