/*
 * A ScrollHost that only holds the ItemAdded it was built with.
 */
package app.remoteconfig;

public final class Wrapper implements ScrollHost {
    public final ItemAdded delegate;

    public Wrapper(ItemAdded itemAdded) {
        this.delegate = itemAdded;
    }
}
