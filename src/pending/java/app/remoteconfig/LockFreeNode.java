/*
 * Doubly linked node for a lock-free list. Its next and prev links are read and written through
 * Unsafe at field offsets found once in the static initializer. A next link holding
 * NodeSymbols.CLOSED reads as null, which marks the tail. removeNode unlinks this node by joining
 * its nearest live predecessor to its nearest live successor, using a compare-and-swap on the
 * successor's prev link. It restarts whenever a chosen neighbour turns out to be removed.
 */
package app.remoteconfig;

import sun.misc.Unsafe;

public abstract class LockFreeNode {

    private volatile Object _next$volatile;
    private volatile Object _prev$volatile;
    public static final long NEXT_OFFSET;
    public static final long PREV_OFFSET;
    public static final int NO_FLAGS;

    static {
        try {
            NO_FLAGS = 0;
            Unsafe unsafe = UnsafeHolder.UNSAFE;
            Class<LockFreeNode> k = LockFreeNode.class;
            NEXT_OFFSET = unsafe.objectFieldOffset(k.getDeclaredField("_next$volatile"));
            PREV_OFFSET = unsafe.objectFieldOffset(k.getDeclaredField("_prev$volatile"));
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    public LockFreeNode(ListSegment ref) {
        // prev starts as the given segment; next stays null until a successor is linked.
        this._prev$volatile = ref;
    }

    public abstract boolean isRemoved();

    public final void clearPrev() {
        UnsafeHolder.UNSAFE.putObjectVolatile(this, PREV_OFFSET, null);
    }

    public final LockFreeNode getNext() {
        Object obj = UnsafeHolder.UNSAFE.getObjectVolatile(this, NEXT_OFFSET);
        if (obj == NodeSymbols.CLOSED) {
            obj = null;
        }
        return (LockFreeNode) obj;
    }


    public final void removeNode() {
        // The tail, whose next is null or CLOSED, is not unlinked, so the list always keeps a last
        // node.
        if (getNext() == null) {
            return;
        }
        retry:
        while (true) {
            Unsafe unsafe = UnsafeHolder.UNSAFE;
            // Nearest predecessor that is not removed.
            LockFreeNode prev = (LockFreeNode) unsafe.getObjectVolatile(this, PREV_OFFSET);
            while (prev != null && prev.isRemoved()) {
                prev = (LockFreeNode) UnsafeHolder.UNSAFE.getObjectVolatile(prev, PREV_OFFSET);
            }
            // Nearest successor that is not removed, or the last node.
            LockFreeNode next = getNext();
            // The walk stops at the last node even when that node is removed, because the tail
            // stays in place.
            while (next.isRemoved()) {
                LockFreeNode following = next.getNext();
                if (following == null) {
                    break;
                }
                next = following;
            }
            while (true) {
                Object oldPrev = unsafe.getObjectVolatile(next, PREV_OFFSET);
                // A successor whose prev is already null keeps it null, so a cleared back link is
                // not restored.
                LockFreeNode newPrev = oldPrev == null ? null : prev;
                do {
                    if (unsafe.compareAndSwapObject(next, PREV_OFFSET, oldPrev, newPrev)) {
                        if (prev != null) {
                            // The forward link is set with a plain volatile write, only after the
                            // back-link CAS has succeeded.
                            unsafe.putObjectVolatile(prev, NEXT_OFFSET, next);
                        }
                        // If the successor or predecessor was removed in the meantime, the new
                        // links may point at a dead node, so the whole search restarts.
                        if (next.isRemoved() && next.getNext() != null || prev != null && prev.isRemoved()) {
                            continue retry;
                        }
                        return;
                    }
                } while (unsafe.getObjectVolatile(next, PREV_OFFSET) == oldPrev);
            }
        }
    }

    // Rethrows any throwable without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
