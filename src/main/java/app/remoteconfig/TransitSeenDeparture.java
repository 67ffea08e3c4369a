/*
 * Immutable pair of a seconds value and a millisecond timestamp. Equality compares both fields,
 * and hashCode combines them with the factor 31, so equal records hash alike.
 */
package app.remoteconfig;

public final class TransitSeenDeparture {
    public final long seconds;
    public final long atMillis;

    public TransitSeenDeparture(long seconds, long atMillis) {
        this.seconds = seconds;
        this.atMillis = atMillis;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TransitSeenDeparture)) {
            return false;
        }
        TransitSeenDeparture transitSeenDeparture = (TransitSeenDeparture) obj;
        if (this.seconds != transitSeenDeparture.seconds) {
            return false;
        }
        return this.atMillis == transitSeenDeparture.atMillis;
    }

    @Override
    public final int hashCode() {
        // Example: seconds 1 and atMillis 2 give 1*31 + 2 = 33.
        return (Long.hashCode(this.seconds) * 31) + Long.hashCode(this.atMillis);
    }

    @Override
    public final String toString() {
        return "TransitSeenDeparture(seconds=" + this.seconds + ", atMillis=" + this.atMillis + ")";
    }
}
