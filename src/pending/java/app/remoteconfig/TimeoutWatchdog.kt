/*
 * Keeps a 1-based min-heap of timeout nodes for a daemon watchdog thread: scheduleTimeout inserts
 * a node and signals when it becomes earliest, and awaitTimeout waits for or removes the earliest
 * expired one.
 */
package app.remoteconfig

import java.util.concurrent.TimeUnit

object TimeoutWatchdog {

    @Throws(InterruptedException::class)
    fun awaitTimeout(): TimeoutNode? {
        val smallest = TimeoutNode.queue.heap[1]

        if (smallest == null) {
            val startNanos = System.nanoTime()
            TimeoutNode.condition.await(TimeoutNode.IDLE_TIMEOUT_MILLIS, TimeUnit.MILLISECONDS)
            // The sentinel is returned only if the heap stayed empty for the whole idle timeout.
            return if (TimeoutNode.queue.heap[1] == null &&
                System.nanoTime() - startNanos >= TimeoutNode.IDLE_TIMEOUT_NANOS
            )
                TimeoutNode.idleSentinel
            else
                null
        }

        val waitNanos = smallest.remainingNanos(System.nanoTime())
        if (waitNanos > 0L) {
            TimeoutNode.condition.await(waitNanos, TimeUnit.NANOSECONDS)
            // Null after a timed wait makes the caller check the heap again.
            return null
        }

        TimeoutNode.queue.remove(smallest)
        smallest.state = 2
        return smallest
    }

    fun scheduleTimeout(node: TimeoutNode) {
        if (TimeoutNode.idleSentinel == null) {
            TimeoutNode.idleSentinel = TimeoutNode()
            WatchdogThread("Okio Watchdog").apply {
                isDaemon = true
                start()
            }
        }
        node.setTimeoutAt()
        val queue = TimeoutNode.queue
        val newSize = ++queue.size
        val heap = queue.heap
        // Slot 0 is unused, so the eighth node needs index 8 and an 8-slot array doubles to 16.
        if (newSize == heap.size) {
            val grown = arrayOfNulls<TimeoutNode>(newSize * 2)
            heap.copyInto(grown)
            queue.heap = grown
        }
        queue.siftUp(node, newSize)
        if (node.index == 1) TimeoutNode.condition.signal()
    }
}
