/*
 * Wraps a session id string; equality, hashing and the text form all depend on that id alone.
 */
package app.remoteconfig;

public final class SessionDetails {
    public final String sessionId;

    public SessionDetails(String str) {
        // A null id throws here, which is what lets hashCode call sessionId.hashCode() without a
        // null check.
        str.getClass();
        this.sessionId = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SessionDetails)) {
            return false;
        }
        SessionDetails sessionDetails = (SessionDetails) obj;
        if (!ObjectEquality.areEqual(this.sessionId, sessionDetails.sessionId)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.sessionId.hashCode();
    }

    @Override
    public final String toString() {
        return "SessionDetails(sessionId=" + this.sessionId + ")";
    }
}
