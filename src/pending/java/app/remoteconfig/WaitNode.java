/*
 * Linked wait-list node. The no-argument constructor registers the calling thread, while EMPTY
 * uses the int constructor and skips registration.
 */
package app.remoteconfig;

public final class WaitNode {
    public static final WaitNode EMPTY = new WaitNode(0);
    public volatile Thread owner;
    public volatile WaitNode next;

    public WaitNode() {
        WaiterRegistry.INSTANCE.register(this, Thread.currentThread());
    }

    public WaitNode(int i) {}
}
