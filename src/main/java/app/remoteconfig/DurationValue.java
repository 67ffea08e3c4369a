/*
 * Splits a long into a quotient by ten (seconds) and a remainder by ten; for example 25 gives
 * seconds 2 and remainder 5, and INFINITE is one shared instance built from a fixed large value.
 */
package app.remoteconfig;

public final class DurationValue {
    public static final DurationValue INFINITE = new DurationValue(4611686018427387903L, true);
    public final long remainder;
    public final long seconds;

    public DurationValue(long j, boolean z) {
        this.seconds = j / 10;
        this.remainder = j % 10;
    }
}
