/*
 * Value key for a leg, built from a journey number and a leg index; two keys are equal only when
 * both ints match.
 */
package app.remoteconfig;

public final class TransitSdkLegKey {
    public final int journey;
    public final int legIndex;

    public TransitSdkLegKey(int journey, int legIndex) {
        this.journey = journey;
        this.legIndex = legIndex;
    }

    /**
     * Any object that is not a TransitSdkLegKey, null included, compares unequal.
     */
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof TransitSdkLegKey)) {
            return false;
        }
        TransitSdkLegKey key = (TransitSdkLegKey)object;
        if (this.journey != key.journey) {
            return false;
        }
        if (this.legIndex != key.legIndex) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Integer.hashCode returns the int itself, so journey 2 with leg 5 hashes to 2*31+5 = 67.
        int n = Integer.hashCode(this.journey) * 31;
        return n + Integer.hashCode(this.legIndex);
    }

    /**
     * For example, the output is TransitSdkLegKey(journey=2, legIndex=5).
     */
    public final String toString() {
        int journey = this.journey;
        int legIndex = this.legIndex;
        StringBuilder stringBuilder = new StringBuilder("TransitSdkLegKey(journey=");
        stringBuilder.append(journey);
        stringBuilder.append(", legIndex=");
        stringBuilder.append(legIndex);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }
}
