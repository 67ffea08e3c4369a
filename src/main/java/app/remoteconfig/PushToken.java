/*
 * Immutable push token value paired with the time it was last updated, compared and hashed by both
 * fields. The provider is fixed as "gms". It is not stored, yet it enters hashCode and toString as
 * a constant, so it never tells two tokens apart.
 */
package app.remoteconfig;

public final class PushToken {
    public final String value;

    public final long updatedAtMillis;

    public PushToken(long updatedAtMillis, String value) {
        this.value = value;
        this.updatedAtMillis = updatedAtMillis;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof PushToken) {
            PushToken other2 = (PushToken) other;
            // Values are compared first; a differing value returns false without the timestamps
            // being looked at.
            if (!ObjectEquality.areEqual(this.value, other2.value)) {
                return false;
            }
            if (this.updatedAtMillis == other2.updatedAtMillis) {
                return true;
            }
            return false;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Combines value, the constant provider string and the timestamp with the usual
        // multiply-by-31 scheme, so equal tokens hash alike.
        return (this.value.hashCode() * 31 + "gms".hashCode()) * 31 + Long.valueOf(this.updatedAtMillis).hashCode();
    }

    @Override
    public String toString() {
        return "PushToken(value=" + this.value + ", providerId=gms, updatedAtMillis=" + this.updatedAtMillis + ")";
    }
}
