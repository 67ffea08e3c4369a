/*
 * Counter whose sentinel starts at Integer.MAX_VALUE and drops to 0 on reset; KEY is a shared
 * static key.
 */
package app.remoteconfig;

import java.util.concurrent.atomic.AtomicLong;

public final class SequenceCounter extends ResettableCounter {
    public static final CounterKey KEY = new CounterKey(0);
    public final AtomicLong sentinel = new AtomicLong(2147483647L);

    @Override
    public final void reset() {
        sentinel.set(0L);
    }
}
