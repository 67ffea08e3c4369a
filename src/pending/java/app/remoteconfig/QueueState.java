/*
 * Holds a closed flag, its cause and one buffer exposed under both names, queue and items.
 */
package app.remoteconfig;

public final class QueueState {
    public boolean closed;
    public CloseCause closeCause;
    public final ArrayDequeBuffer queue = new ArrayDequeBuffer(16);
    public final ArrayDequeBuffer items = this.queue;
}
