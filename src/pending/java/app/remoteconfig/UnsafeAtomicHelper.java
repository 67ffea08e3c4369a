/*
 * Performs atomic updates of WaiterQueue and WaiterNode fields through sun.misc.Unsafe, addressing
 * each field by an offset looked up once in the static initializer. The queue's waiter list, state
 * and value change by compare-and-swap. The exchange methods build on that: they swap in EMPTY or
 * SENTINEL and return the previous content. A node's thread and next links are set with plain
 * writes.
 */
package app.remoteconfig;

import java.security.AccessController;
import java.security.PrivilegedActionException;

import sun.misc.Unsafe;

public final class UnsafeAtomicHelper extends FloatUtils {
    public static final Unsafe unsafe;
    public static final long waiterOffset;
    public static final long valueOffset;
    public static final long stateOffset;
    public static final long threadOffset;
    public static final long nextOffset;

    @Override
    public void putThread(WaiterNode waiter, Thread newValue) {
        unsafe.putObject(waiter, threadOffset, newValue);
    }

    @Override
    public void putNext(WaiterNode waiter, WaiterNode newValue) {
        unsafe.putObject(waiter, nextOffset, newValue);
    }

    static {
        // Fields keep their defaults when the intrinsics cannot be set up.
        Unsafe unsafeValue = null;
        long waiters = 0L;
        long states = 0L;
        long values = 0L;
        long threads = 0L;
        long nexts = 0L;
        init: {
            Unsafe unsafeObj;
            try {
                // getUnsafe throws SecurityException when the caller is outside the boot class
                // path; the privileged action is tried next, and if that also fails,
                // initialization stops with a log entry.
                unsafeObj = Unsafe.getUnsafe();
            } catch (SecurityException e) {
                try {
                    unsafeObj = (Unsafe) AccessController.doPrivileged(UnsafeActions.GET_UNSAFE);
                } catch (PrivilegedActionException e2) {
                    Checks2.log("Could not initialize intrinsics", e2.getCause());
                    break init;
                }
            }
            try {
                // Offsets map the queue's waiters, state and value to fields c, b and a, and the
                // node's thread and next to fields a and b.
                waiters = unsafeObj.objectFieldOffset(WaiterQueue.class.getDeclaredField("c"));
                states = unsafeObj.objectFieldOffset(WaiterQueue.class.getDeclaredField("b"));
                values = unsafeObj.objectFieldOffset(WaiterQueue.class.getDeclaredField("a"));
                threads = unsafeObj.objectFieldOffset(WaiterNode.class.getDeclaredField("a"));
                nexts = unsafeObj.objectFieldOffset(WaiterNode.class.getDeclaredField("b"));
                // unsafe is assigned only after all five lookups succeed; a missing field is
                // logged and leaves unsafe null.
                unsafeValue = unsafeObj;
            } catch (NoSuchFieldException e3) {
                ErrorLogger.logException(e3);
            }
        }
        waiterOffset = waiters;
        stateOffset = states;
        valueOffset = values;
        threadOffset = threads;
        nextOffset = nexts;
        unsafe = unsafeValue;
    }

    @Override
    public boolean casWaiters(WaiterQueue queue, WaiterNode expectedWaiters, WaiterNode updatedWaiters) {
        while (true) {
            Unsafe unsafeRef = unsafe;
            // A failed swap is retried while the field still holds expectedWaiters, so false is
            // returned only when a different value is actually present.
            if (unsafeRef.compareAndSwapObject(queue, waiterOffset, expectedWaiters, updatedWaiters)) {
                return true;
            }
            if (unsafeRef.getObject(queue, waiterOffset) != expectedWaiters) {
                return false;
            }
        }
    }

    @Override
    public boolean casValue(WaiterQueue queue, Object expected, Object updated) {
        while (true) {
            Unsafe unsafeRef = unsafe;
            // Same retry rule as casWaiters, applied to the value field.
            if (unsafeRef.compareAndSwapObject(queue, valueOffset, expected, updated)) {
                return true;
            }
            if (unsafeRef.getObject(queue, valueOffset) != expected) {
                return false;
            }
        }
    }

    @Override
    public QueueState exchangeState(WaiterQueue queue) {
        QueueState desired = QueueState.EMPTY;
        while (true) {
            QueueState currentState = queue.b;
            // A state already EMPTY needs no write. Otherwise the current state is swapped for
            // EMPTY and returned, and the state is reread if another thread changed it first.
            if (desired == currentState) {
                return currentState;
            }
            Unsafe unsafeRef = unsafe;
            do {
                if (unsafeRef.compareAndSwapObject(queue, stateOffset, currentState, desired)) {
                    return currentState;
                }
            } while (unsafeRef.getObject(queue, stateOffset) == currentState);
        }
    }

    @Override
    public WaiterNode exchangeWaiters(WaiterQueue queue) {
        WaiterNode sentinel = WaiterNode.SENTINEL;
        WaiterNode currentWaiters;
        while (true) {
            currentWaiters = queue.c;
            // Swaps the waiter list for SENTINEL and returns the list it replaced; a list already
            // at SENTINEL is returned without a write.
            if (sentinel == currentWaiters) {
                return currentWaiters;
            }
            if (casWaiters(queue, currentWaiters, sentinel)) {
                return currentWaiters;
            }
        }
    }
}
