/*
 * Immutable, serializable pair of two nullable values, compared field by field through
 * ObjectEquality and printed as (first, second).
 */
package app.remoteconfig;

import java.io.Serializable;

public final class ValuePair implements Serializable {
    public final Object first;
    public final Object second;

    public ValuePair(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // instanceof is false for null and for other types, so obj needs no separate null check.
        if (!(obj instanceof ValuePair)) {
            return false;
        }
        ValuePair pair = (ValuePair) obj;
        return ObjectEquality.areEqual(this.first, pair.first) && ObjectEquality.areEqual(this.second, pair.second);
    }

    public final int hashCode() {
        Object first = this.first;
        int secondHash = 0;
        // The hash is 31 times the first hash plus the second hash, with null counting as 0; for
        // example, hashes 2 and 5 give 2*31+5 = 67.
        int hashCode = (first == null ? 0 : first.hashCode()) * 31;
        Object second = this.second;
        if (second != null) {
            secondHash = second.hashCode();
        }
        return hashCode + secondHash;
    }

    public final String toString() {
        return "(" + this.first + ", " + this.second + ")";
    }
}
