/*
 * Wraps one ChannelWaiter; toString renders it as WaiterEB( followed by the waiter's own toString
 * and a closing parenthesis.
 */
package app.remoteconfig;

public final class WaiterWrapper {
    public final ChannelWaiter waiter;

    public WaiterWrapper(ChannelWaiter waiter) {
        super();
        this.waiter = waiter;
    }

    @Override
    public final String toString() {
        return "WaiterEB(" + this.waiter + ')';
    }
}
