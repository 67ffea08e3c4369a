/*
 * Immutable wrapper holding one long value set at construction.
 */
package app.remoteconfig;

public final class LongHolder {
    public final long value;

    public LongHolder(long j) {
        this.value = j;
    }
}
