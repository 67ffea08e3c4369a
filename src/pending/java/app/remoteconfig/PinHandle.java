/*
 * Reference-counted pin for a keyed item in a PinnedItemList: the handle stays in the owner's
 * items list while its count is above zero. On the first pin it records the handle held in
 * pinState as parentPin, and the release that brings the count to zero releases that parent, so
 * pins along a chain nest. Each pin() must be balanced by one release().
 */
package app.remoteconfig;

import androidx.compose.runtime.MutableState;

public final class PinHandle {
    public final Object key;
    public final PinnedItemList owner;
    public final MutableState pinState;
    public int index = -1;
    public int pinCount = 0;
    public PinHandle parentPin;
    public boolean disposed;

    public PinHandle(Object key, PinnedItemList owner) {
        this.key = key;
        this.owner = owner;
        this.pinState = androidx.compose.runtime.e.e(null);
    }

    // The first pin also pins the parent handle held in pinState.
    public final PinHandle pin() {
        if (this.disposed) {
            // A disposed handle cannot be pinned; throwIllegalState is called before any counting.
            ErrorThrower2.throwIllegalState("Pin should not be called on an already disposed item ");
        }
        if (this.pinCount == 0) {
            this.owner.items.add(this);
            PinHandle handle = (PinHandle) ((MutableLocationState) this.pinState).getValue();
            if (handle != null) {
                handle.pin();
            } else {
                handle = null;
            }
            // The parent is captured at the first pin, so a later change to pinState does not
            // change which handle release() releases.
            this.parentPin = handle;
        }
        this.pinCount++;
        return this;
    }

    public final void release() {
        if (this.disposed) {
            // After disposal, release returns without error or any change to the count.
            return;
        }
        int count = this.pinCount;
        if (count <= 0) {
            ErrorThrower2.throwIllegalState("Release should only be called once");
        }
        // E.g. a count of 2 drops to 1 and the handle stays listed; only the drop to 0 removes it
        // from the owner and releases parentPin.
        int remaining = count - 1;
        this.pinCount = remaining;
        if (remaining == 0) {
            this.owner.items.remove(this);
            PinHandle handle = this.parentPin;
            if (handle != null) {
                handle.release();
            }
            this.parentPin = null;
        }
    }
}
