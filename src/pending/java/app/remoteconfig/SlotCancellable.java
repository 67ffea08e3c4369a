/*
 * Cancellation handler that, while holding the buffer's lock, clears the ring-buffer slot it
 * occupies and lets the buffer clean up. It does nothing if the slot was already consumed or now
 * holds something else.
 */
package app.remoteconfig;

import kotlinx.coroutines.CancellableContinuationImpl;

public final class SlotCancellable implements Listener4 {

    public final EventFlow buffer;
    public final long index;
    public final Object item;
    public final CancellableContinuationImpl job;

    public SlotCancellable(EventFlow channelSlot, long index, Object item, CancellableContinuationImpl cancellableContinuation) {
        this.buffer = channelSlot;
        this.index = index;
        this.item = item;
        this.job = cancellableContinuation;
    }

    @Override
    public final void invoke() {
        EventFlow channelSlot = this.buffer;
        synchronized (channelSlot) {
            long targetIndex = this.index;
            long headIndex = channelSlot.headIndex();
            // Indexes below the head have already been consumed, so nothing is cleared.
            if (targetIndex < headIndex) {
                return;
            }
            Object[] elements = channelSlot.slots;
            elements.getClass();
            // Masking matches modulo only for a power-of-two array length; for example, index 13
            // with 8 slots gives slot 5.
            int tailIndex = (int) targetIndex & elements.length - 1;
            Object currentItem = elements[tailIndex];
            // Another item now occupies the slot, so it is left alone.
            if (currentItem != this) {
                return;
            }
            CacheFactory.setSlot(elements, targetIndex, CacheFactory.NO_VALUE);
            channelSlot.cleanUpSlots();
            return;
        }
    }
}
