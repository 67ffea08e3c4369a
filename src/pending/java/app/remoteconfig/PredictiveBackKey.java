/*
 * Value key pairing an owner object with a long composite key. Two keys are equal only when their
 * owners are equal and the longs match. The hash is 31 times the owner's hash plus Long.hashCode
 * of the key.
 */
package app.remoteconfig;

public final class PredictiveBackKey extends BaseKey {
    public final Object owner;
    public final long compositeKey;

    public PredictiveBackKey(long compositeKey, Object owner) {
        this.owner = owner;
        this.compositeKey = compositeKey;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PredictiveBackKey)) {
            return false;
        }
        PredictiveBackKey predictiveBackKey = (PredictiveBackKey) obj;
        // Assumes owner is non-null; both equals and hashCode call methods on it directly.
        return this.owner.equals(predictiveBackKey.owner) && this.compositeKey == predictiveBackKey.compositeKey;
    }

    public final int hashCode() {
        int hashCode = this.owner.hashCode() * 31;
        long key = this.compositeKey;
        // Example: an owner hash of 2 and a key of 5 give 62 + 5 = 67.
        return Long.hashCode(key) + hashCode;
    }

    public final String toString() {
        // The text reads PredictiveBackHandlerInfo, not the class name, so log searches should use
        // that label.
        return "PredictiveBackHandlerInfo(owner=" + this.owner + ", compositeKey=" + this.compositeKey + ")";
    }
}
