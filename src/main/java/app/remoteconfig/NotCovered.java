/*
 * CoverageState value holding one country code; equality, hash and text form all derive from that
 * code alone.
 */
package app.remoteconfig;

public final class NotCovered implements CoverageState {
    public final String countryCode;

    public NotCovered(String countryCode) {
        this.countryCode = countryCode;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NotCovered)) {
            return false;
        }
        // countryCode must not be null, or equals and hashCode throw NullPointerException.
        return this.countryCode.equals(((NotCovered) obj).countryCode);
    }

    @Override
    public final int hashCode() {
        return this.countryCode.hashCode();
    }

    @Override
    public final String toString() {
        return StringConcat.join("NotCovered(countryCode=", this.countryCode, ")");
    }
}
