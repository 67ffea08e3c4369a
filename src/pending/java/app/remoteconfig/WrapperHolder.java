/*
 * Holds a single WrappedItem, set once in the constructor.
 */
package app.remoteconfig;

public final class WrapperHolder {
    public final WrappedItem item;

    public WrapperHolder(WrappedItem item) {
        this.item = item;
    }
}
