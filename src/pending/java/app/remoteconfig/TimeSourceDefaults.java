/*
 * Interface whose default methods ignore their arguments and return zero, either as 0L or wrapped
 * in ResultValue.
 */
package app.remoteconfig;

import kotlin.coroutines.Continuation;

public interface TimeSourceDefaults {
    default long elapsedNanos(int domainId, long baseMillis) {
        return 0L;
    }

    default long offsetTicks(long base, long offset, int quotient) {
        return 0L;
    }

    /**
     * The result is returned directly and the continuation is never used, so callers get it
     * without suspending.
     */
    default Object sample(long nanos, Continuation cb) {
        return new ResultValue(0L);
    }

    default Object sampleAt(long nanos, long rhs, Continuation cb) {
        return new ResultValue(0L);
    }
}
