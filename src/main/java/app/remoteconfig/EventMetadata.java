/*
 * Holds a session id, a timestamp and a map of extra keys as a value object with field-by-field
 * equality.
 */
package app.remoteconfig;

import java.util.Map;

public final class EventMetadata {
    public final Map additionalCustomKeys;
    public final String sessionId;
    public final long timestamp;

    public EventMetadata(String str, long j, Map map) {
        // Calling getClass forces a NullPointerException for a null map at construction instead of
        // at first use.
        map.getClass();
        this.sessionId = str;
        this.timestamp = j;
        this.additionalCustomKeys = map;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof EventMetadata)) {
                return false;
            }
            EventMetadata eventSubscription = (EventMetadata) obj;
            // sessionId must be non-null, since equals and hashCode dereference it, while the map
            // is compared through ObjectEquality.
            if (this.sessionId.equals(eventSubscription.sessionId) && this.timestamp == eventSubscription.timestamp && ObjectEquality.equal(this.additionalCustomKeys, eventSubscription.additionalCustomKeys)) {
                return true;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The session id hash times 31 is combined with the timestamp through
        // CommonUtils.hashLong, and the map's hash is then added.
        return this.additionalCustomKeys.hashCode() + CommonUtils.hashLong(this.sessionId.hashCode() * 31, 31, this.timestamp);
    }

    @Override
    public final String toString() {
        return "EventMetadata(sessionId=" + this.sessionId + ", timestamp=" + this.timestamp + ", additionalCustomKeys=" + this.additionalCustomKeys + ")";
    }
}
