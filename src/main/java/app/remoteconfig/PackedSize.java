/*
 * Wraps the lastUpdated long of a TimestampHolder, so two wrappers compare and hash by that one
 * value; equality also requires the exact PackedSize class.
 */
package app.remoteconfig;

public final class PackedSize {
    public final long packedValue;

    public PackedSize(TimestampHolder timestampHolder) {
        this.packedValue = timestampHolder.lastUpdated;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || PackedSize.class != obj.getClass()) {
            return false;
        }
        PackedSize packedSize = (PackedSize) obj;
        return Float.compare(0.0f, 0.0f) == 0 && this.packedValue == packedSize.packedValue;
    }

    /**
     * Folds the 64-bit value into an int by XORing its high and low halves, then adds a fixed
     * offset, so equal values always give equal hashes.
     */
    public final int hashCode() {
        long j = this.packedValue;
        return 923521000 + ((int) (j ^ (j >>> 32)));
    }
}
