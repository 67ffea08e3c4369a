/*
 * An atomic long counter that starts at -1, whose reset replaces the value with its negation
 * clamped at zero. Loading the class creates a CounterToken.
 */
package app.remoteconfig;

import java.util.concurrent.atomic.AtomicLong;

public final class ResettableLongCounter extends AtomicCounterBase {
    public static final int DEFAULT = 0;
    public final AtomicLong counter = new AtomicLong(-1);

    static {
        new CounterToken(1);
    }

    @Override
    public final void reset() {
        AtomicLong atomicLong = this.counter;
        // Worked example: the initial -1 becomes 1, while 5 becomes 0 and 0 stays 0.
        atomicLong.set(Math.max(-atomicLong.get(), 0L));
    }

}
