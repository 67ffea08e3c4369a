/*
 * Wraps one set of rollout assignments as a value, so equals, hashCode and toString all depend
 * only on that set.
 */
package app.remoteconfig;

import java.util.HashSet;

public final class RolloutsState { public final HashSet rolloutAssignments;
    public RolloutsState(final HashSet hashSet) {
        this.rolloutAssignments = hashSet;
    }

    @Override
    public final boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof RolloutsState) {
            final RolloutsState rolloutsState = (RolloutsState)o;
            // HashSet.equals compares the elements regardless of order, so two states built from
            // sets with the same assignments are equal.
            if (this.rolloutAssignments.equals(rolloutsState.rolloutAssignments)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The XOR with a fixed constant keeps the hash a function of the set alone, so states that
        // are equal also hash alike.
        return this.rolloutAssignments.hashCode() ^ 1000003;
    }

    @Override
    public final String toString() {
        return "RolloutsState{rolloutAssignments=" + this.rolloutAssignments + "}";
    }
}
