/*
 * Pair of final fields holding a live TripResult and a locked trip id; equals, hashCode and
 * toString all use both fields, and both may be null.
 */
package app.remoteconfig;

import kotlin.jvm.internal.Intrinsics;

public final class FollowedState {
    public final TripResult live;
    public final String lockedTripId;

    public FollowedState(TripResult live, String lockedTripId) {
        this.live = live;
        this.lockedTripId = lockedTripId;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof FollowedState)) return false;
        FollowedState other = (FollowedState) o;
        if (!Intrinsics.areEqual(this.live, other.live)) return false;
        if (!Intrinsics.areEqual(this.lockedTripId, other.lockedTripId)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // A null field hashes as 0 and the live hash is multiplied by 31, so with live null and
        // lockedTripId "a" the result is 0 * 31 + 97 = 97.
        int liveHash = this.live == null ? 0 : this.live.hashCode();
        int result = liveHash * 31;
        int tripIdHash = this.lockedTripId != null ? this.lockedTripId.hashCode() : 0;
        return result + tripIdHash;
    }

    @Override
    public final String toString() {
        return "Followed(live=" + this.live + ", lockedTripId=" + this.lockedTripId + ")";
    }
}
