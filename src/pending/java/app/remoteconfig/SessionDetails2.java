/*
 * Holds one session's identifiers, index and start time, with value equality over all four fields.
 * The seenFields constructor accepts the values only when the low four bits of seenFields are all
 * set. The other constructor takes the same values in a different order and checks nothing.
 * Companion holds a SessionDetailsCompanion instance.
 */
package app.remoteconfig;

/**
 * Session details.
 */
public final class SessionDetails2 {
    public static final SessionDetailsCompanion Companion = new SessionDetailsCompanion();

    public final String sessionId;
    public final String firstSessionId;
    public final int sessionIndex;
    /** Session start timestamp in microseconds. */
    public final long sessionStartTimestampUs;

    public SessionDetails2(int seenFields, String sessionId, String firstSessionId, int sessionIndex,
            long sessionStartTimestampUs) {
        // All four fields must have been present.
        if (15 != (seenFields & 0xF)) {
            // For example, seenFields 0b0111 masks to 7, not 15, so checkFields receives the bits
            // along with the serializer's descriptor. Higher bits are ignored, so 0x1F passes. If
            // checkFields returns, throw null raises NullPointerException.
            InitializationStatus.checkFields(seenFields, 15, SessionDetailsSerializer.INSTANCE.getDescriptor());
            throw null;
        } else {
            this.sessionId = sessionId;
            this.firstSessionId = firstSessionId;
            this.sessionIndex = sessionIndex;
            this.sessionStartTimestampUs = sessionStartTimestampUs;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof SessionDetails2)) {
            return false;
        } else {
            SessionDetails2 that = (SessionDetails2) other;
            if (!ObjectEquality.areEqual(sessionId, that.sessionId)) {
                return false;
            } else if (!ObjectEquality.areEqual(firstSessionId, that.firstSessionId)) {
                return false;
            } else if (sessionIndex != that.sessionIndex) {
                return false;
            } else {
                return sessionStartTimestampUs == that.sessionStartTimestampUs;
            }
        }
    }

    @Override
    public final int hashCode() {
        // sessionId is dereferenced directly, so hashing needs it to be non-null. firstSessionId,
        // the index and the timestamp are then folded in through helper combiners that use
        // multiplier 31.
        int hash = HashCodes.combineString(sessionId.hashCode() * 31, 31, firstSessionId);
        int combined = CodeUtils2.hashIntCombine(sessionIndex, hash, 31);
        return Long.hashCode(sessionStartTimestampUs) + combined;
    }

    @Override
    public final String toString() {
        return "SessionDetails(sessionId=" + sessionId +
                ", firstSessionId=" + firstSessionId +
                ", sessionIndex=" + sessionIndex +
                ", sessionStartTimestampUs=" + sessionStartTimestampUs + ")";
    }

    /**
     * This direct constructor skips the field-presence check and takes its arguments as index,
     * timestamp, then the two ids.
     */
    public SessionDetails2(int sessionIndex, long sessionStartTimestampUs, String sessionId,
            String firstSessionId) {
        this.sessionId = sessionId;
        this.firstSessionId = firstSessionId;
        this.sessionIndex = sessionIndex;
        this.sessionStartTimestampUs = sessionStartTimestampUs;
    }
}
