/*
 * Implements FloatUtils' waiter-queue updates with plain field writes, guarding each
 * read-modify-write by locking the queue itself. Compare-and-set methods test by reference and
 * return false without writing on mismatch, while the get-and-clear methods return the old waiters
 * or status and leave SENTINEL or IDLE behind. The node setters write directly without locking.
 */
package app.remoteconfig;

public final class WaiterStateUpdater extends FloatUtils {
    @Override
    public final void setWaiterThread(WaiterNode waiterNode, Thread thread) {
        waiterNode.waiterThread = thread;
    }

    @Override
    public final void setNext(WaiterNode waiterNode, WaiterNode next) {
        waiterNode.next = next;
    }

    @Override
    public final boolean compareAndSetWaiters(WaiterQueue waiterQueue, WaiterNode expected, WaiterNode update) {
        synchronized (waiterQueue) {
            if (waiterQueue.waiters != expected) {
                return false;
            }
            waiterQueue.waiters = update;
        }
        return true;
    }

    @Override
    public final WaiterNode getAndClearWaiters(WaiterQueue waiterQueue) {
        WaiterNode andSet;
        // If the queue already holds SENTINEL, that value is returned and no write happens.
        WaiterNode waiterNode = WaiterNode.SENTINEL;
        synchronized (waiterQueue) {
            andSet = waiterQueue.waiters;
            if (andSet != waiterNode) {
                waiterQueue.waiters = waiterNode;
            }
        }
        return andSet;
    }

    @Override
    public final WaiterStatus getAndSetStatus(WaiterQueue waiterQueue) {
        WaiterStatus andSet;
        WaiterStatus waiterStatus = WaiterStatus.IDLE;
        synchronized (waiterQueue) {
            andSet = waiterQueue.status;
            if (andSet != waiterStatus) {
                waiterQueue.status = waiterStatus;
            }
        }
        return andSet;
    }

    @Override
    public final boolean compareAndSetValue(WaiterQueue waiterQueue, Object expected, Object update) {
        synchronized (waiterQueue) {
            // != compares identity, so an equal but distinct object does not match.
            if (waiterQueue.value != expected) {
                return false;
            }
            waiterQueue.value = update;
        }
        return true;
    }
}
