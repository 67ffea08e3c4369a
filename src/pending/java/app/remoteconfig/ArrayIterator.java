/*
 * List iterator with two modes fixed by the constructor. Kind 0 walks an array, and kind 1
 * presents one element as a list of size 1. Index bounds are checked through the base class's
 * hasNext and hasPrevious.
 */
package app.remoteconfig;

public final class ArrayIterator extends BoundedListIterator {
    public final int kind;
    public final Object source;

    public ArrayIterator(Object[] source, int index, int size) {
        super(index, size);
        this.kind = 0;
        this.source = source;
    }

    @Override
    public final Object next() {
        switch (this.kind) {
            case 0:
                // Reads and then advances, so next followed by previous returns the same element.
                // Example: at index 2, next returns element 2 and leaves index 3; previous then
                // returns element 2 and leaves index 2.
                if (!hasNext()) {
                    TaskDispatcher.throwNoSuchElement();
                    return null;
                }
                Object[] objArr = (Object[]) this.source;
                return objArr[this.index++];
            default:
                if (!hasNext()) {
                    TaskDispatcher.throwNoSuchElement();
                    return null;
                }
                // There is no array in this mode: only the position moves, and the same element is
                // returned.
                this.index++;
                return this.source;
        }
    }

    @Override
    public final Object previous() {
        switch (this.kind) {
            case 0:
                if (!hasPrevious()) {
                    TaskDispatcher.throwNoSuchElement();
                    return null;
                }
                Object[] objArr = (Object[]) this.source;
                return objArr[--this.index];
            default:
                if (!hasPrevious()) {
                    TaskDispatcher.throwNoSuchElement();
                    return null;
                }
                this.index--;
                return this.source;
        }
    }

    /**
     * Single-element mode, with a list size of 1 starting at position i.
     */
    public ArrayIterator(int i, Object element) {
        super(i, 1);
        this.kind = 1;
        this.source = element;
    }
}
