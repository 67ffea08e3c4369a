/*
 * Lock-free bit set held in an AtomicInteger: hasFlag tests bits and addFlag sets them without
 * losing updates made at the same time.
 */
package app.remoteconfig;

import java.util.concurrent.atomic.AtomicInteger;

public abstract class AtomicFlags implements MergeableState {
    public final AtomicInteger flags = new AtomicInteger(0);

    public final boolean hasFlag(int flag) {
        return (this.flags.get() & flag) != 0;
    }

    public final void addFlag(int flag) {
        // Retries compareAndSet until the OR succeeds or the bits are already present, so two
        // threads adding different flags both keep theirs.
        while (true) {
            int i = this.flags.get();
            if ((i & flag) != 0) {
                return; // Already set
            }
            if (this.flags.compareAndSet(i, i | flag)) {
                return;
            }
        }
    }
}
