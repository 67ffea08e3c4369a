/*
 * Describes one journey as a raw list of legs, a total distance in meters, leave and arrive times
 * and a duration in seconds. transitLegs pulls out just the TransitLeg entries, and equals,
 * hashCode and toString cover all five fields. The constructor stores the caller's list reference,
 * so changing that list later also changes this journey's equality and hash.
 */
package app.remoteconfig;

import java.time.OffsetDateTime;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class TransitJourney {
    /**
     * Raw list that may hold non-TransitLeg elements; it must not be null, since transitLegs,
     * equals and hashCode call methods on it.
     */
    public final List legs;
    public final double distanceMeters;
    public final OffsetDateTime leaveAt;
    public final OffsetDateTime arriveAt;
    public final double durationSeconds;

    public TransitJourney(List legs, double distanceMeters, OffsetDateTime leaveAt, OffsetDateTime arriveAt, double durationSeconds) {
        this.legs = legs;
        this.distanceMeters = distanceMeters;
        this.leaveAt = leaveAt;
        this.arriveAt = arriveAt;
        this.durationSeconds = durationSeconds;
    }

    /**
     * Builds a new list on every call, keeping TransitLeg elements in their original order; other
     * objects and null entries fail instanceof and are skipped. Example: legs [x, legA, legB],
     * where x is not a TransitLeg, yields [legA, legB].
     */
    public final ArrayList<TransitLeg> transitLegs() {
        ArrayList arrayList = new ArrayList();
        Iterator it = this.legs.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            if (next instanceof TransitLeg) {
                arrayList.add(next);
            }
        }
        return arrayList;
    }

    public final boolean equals(Object object) {
        if (this == object){
            return true;
        } else if (!(object instanceof TransitJourney)){
            return false;
        } else {
            TransitJourney other = (TransitJourney) object;
            if (!this.legs.equals(other.legs)){
                return false;
            } else if (Double.compare(this.distanceMeters, other.distanceMeters) != 0){
                return false;
            } else if (!AnchorTypes.areEqual(this.leaveAt, other.leaveAt)){
                return false;
            } else if (!AnchorTypes.areEqual(this.arriveAt, other.arriveAt)){
                return false;
            } else 	if (Double.compare(this.durationSeconds, other.durationSeconds) != 0){
                return false;
            } else {
                return true;
            }
        }

    }

    public final int hashCode() {
        int arriveAtHash = 0;
        // Starts from legs.hashCode() * 31 and folds in the distance with multiplier 31; a null
        // time contributes 0.
        int distanceHash = CommonUtils.hashDouble(this.distanceMeters, this.legs.hashCode() * 31, 31);
        int leaveAtHash;
        if (this.leaveAt == null){
            leaveAtHash = 0;
        } else {
            leaveAtHash = this.leaveAt.hashCode();
        }

        int leaveAtFolded = (distanceHash + leaveAtHash) * 31;
        if (this.arriveAt != null) {
            arriveAtHash = this.arriveAt.hashCode();
        }

        // The duration is added last, without a further multiply by 31.
        return Double.hashCode(this.durationSeconds) + ((leaveAtFolded + arriveAtHash) * 31);
    }

    public final String toString() {
        String legsText = String.valueOf(this.legs);
        double distance = this.distanceMeters;
        OffsetDateTime leave = this.leaveAt;
        OffsetDateTime arrive = this.arriveAt;
        double duration = this.durationSeconds;
        StringBuilder sb = new StringBuilder("TransitJourney(legs=");
        sb.append(legsText);
        sb.append(", distanceMeters=");
        sb.append(distance);
        sb.append(", leaveAt=");
        sb.append(leave);
        sb.append(", arriveAt=");
        sb.append(arrive);
        sb.append(", durationSeconds=");
        sb.append(duration);
        sb.append(")");
        return sb.toString();
    }
}
