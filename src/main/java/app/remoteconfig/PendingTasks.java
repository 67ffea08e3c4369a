/*
 * Holds one static concurrent queue of pending items, shared by every caller.
 */
package app.remoteconfig;

import java.util.concurrent.ConcurrentLinkedQueue;

public abstract class PendingTasks {
    public static final ConcurrentLinkedQueue pending = new ConcurrentLinkedQueue();
}
