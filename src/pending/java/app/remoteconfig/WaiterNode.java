/*
 * Waiter-list node; the no-arg constructor records the creating thread through WaiterQueue.helper,
 * while SENTINEL is built empty.
 */
package app.remoteconfig;

public final class WaiterNode {
    public static final WaiterNode SENTINEL = new WaiterNode(0);
    public volatile WaiterNode next;
    public volatile Thread waiterThread;

    public WaiterNode() {
        Thread thread = Thread.currentThread();
        WaiterQueue.helper.putThread(this, thread);
    }

    public WaiterNode(int i) {
    }
}
