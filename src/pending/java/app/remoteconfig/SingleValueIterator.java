/*
 * Iterator that yields its stored value exactly once and then reports no further elements.
 */
package app.remoteconfig;

public final class SingleValueIterator extends BaseIterator {
    public boolean consumed;
    public final Object value;

    public SingleValueIterator(Object obj) {
        super(2);
        this.value = obj;
    }

    @Override
    public final boolean hasNext() {
        return !this.consumed;
    }

    @Override
    public final Object next() {
        // A second call to next goes to throwNoSuchElement. The null return after it is reached
        // only if that call returns.
        if (this.consumed) {
            TaskDispatcher.throwNoSuchElement();
            return null;
        }
        this.consumed = true;
        return this.value;
    }
}
