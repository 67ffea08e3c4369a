/*
 * Holds one transit trip: a start time in milliseconds, a planned arrival, a list named done and
 * an optional arrival time in milliseconds. The fields are final, so copy builds a new trip that
 * keeps the start and planned arrival and swaps in a new list or arrival. equals and hashCode
 * cover all four fields. A null planned arrival or arrival equals only null.
 */
package app.remoteconfig;

import java.time.OffsetDateTime;
import java.util.List;

public final class TransitNavTrip {
    public final Long arrivedMillis;
    public final List done;
    public final OffsetDateTime plannedArrival;
    public final long startedMillis;

    public TransitNavTrip(long j, OffsetDateTime offsetDateTime, List done, Long l) {
        this.startedMillis = j;
        this.plannedArrival = offsetDateTime;
        this.done = done;
        this.arrivedMillis = l;
    }

    /**
     * Bit 4 of i keeps the current done list and bit 8 keeps the current arrival, ignoring the
     * values passed in; e.g. copy(t, newList, null, 8) gives newList with t's arrival. If the
     * resulting list is null, getClass throws.
     */
    public static TransitNavTrip copy(TransitNavTrip transitNavTrip, List list, Long l, int i) {
        long j = transitNavTrip.startedMillis;
        OffsetDateTime offsetDateTime = transitNavTrip.plannedArrival;
        if ((i & 4) != 0) {
            list = transitNavTrip.done;
        }
        if ((i & 8) != 0) {
            l = transitNavTrip.arrivedMillis;
        }
        List done = list;
        done.getClass();
        return new TransitNavTrip(j, offsetDateTime, done, l);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TransitNavTrip)) {
            return false;
        }
        TransitNavTrip transitNavTrip = (TransitNavTrip) obj;
        if (this.startedMillis != transitNavTrip.startedMillis) {
            return false;
        }
        if (!ObjectEquality.areEqual(this.plannedArrival, transitNavTrip.plannedArrival)) {
            return false;
        }
        if (!ObjectEquality.areEqual(this.done, transitNavTrip.done)) {
            return false;
        }
        if (!ObjectEquality.areEqual(this.arrivedMillis, transitNavTrip.arrivedMillis)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A null planned arrival and a null arrival each add 0 to the hash.
        int hashCode = Long.hashCode(this.startedMillis) * 31;
        OffsetDateTime offsetDateTime = this.plannedArrival;
        int i = BitHashing.mixHash((hashCode + (offsetDateTime == null ? 0 : offsetDateTime.hashCode())) * 31, 31, this.done);
        Long l = this.arrivedMillis;
        return i + (l != null ? l.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "TransitNavTrip(startedMillis=" + this.startedMillis + ", plannedArrival=" + this.plannedArrival + ", done=" + this.done + ", arrivedMillis=" + this.arrivedMillis + ")";
    }

    /**
     * A new trip starts with the shared empty list and no arrival time.
     */
    public TransitNavTrip(long j, OffsetDateTime offsetDateTime) {
        this(j, offsetDateTime, EmptyLists.EMPTY, null);
    }
}
