/*
 * Holds one rollout assignment as a value: a rollout id, a variant id, a parameter key and value,
 * and a template version. Equality compares all five fields, and hashCode mixes them with the
 * multiplier 1000003.
 */
package app.remoteconfig;

public final class RolloutAssignment extends RolloutAssignmentBase {
    public final String parameterKey;
    public final String parameterValue;
    public final String rolloutId;
    public final long templateVersion;
    public final String variantId;

    /**
     * The template version comes first, followed by the rollout id, variant id, parameter key and
     * parameter value in that order.
     */
    public RolloutAssignment(long j, String str, String str2, String str3, String str4) {
        this.rolloutId = str;
        this.variantId = str2;
        this.parameterKey = str3;
        this.parameterValue = str4;
        this.templateVersion = j;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof RolloutAssignmentBase) {
            RolloutAssignment other = (RolloutAssignment) (RolloutAssignmentBase) obj;
            String rolloutId = other.rolloutId;
            // All four strings must be non-null, because equals and hashCode call methods on them.
            if (this.rolloutId.equals(rolloutId) && this.variantId.equals(other.variantId) && this.parameterKey.equals(other.parameterKey) && this.parameterValue.equals(other.parameterValue) && this.templateVersion == other.templateVersion) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        long j = this.templateVersion;
        // Each string hash is XORed into a running value that is multiplied by 1000003 between
        // steps, and the long version is folded to an int by XORing its high and low 32 bits, e.g.
        // version 1 contributes 1.
        return (((((((((this.rolloutId.hashCode() ^ 1000003) * 1000003) ^ this.variantId.hashCode()) * 1000003) ^ this.parameterKey.hashCode()) * 1000003) ^ this.parameterValue.hashCode()) * 1000003) ^ ((int) (j ^ (j >>> 32))));
    }

    @Override
    public final String toString() {
        return "RolloutAssignment{rolloutId=" + this.rolloutId + ", variantId=" + this.variantId + ", parameterKey=" + this.parameterKey + ", parameterValue=" + this.parameterValue + ", templateVersion=" + this.templateVersion + "}";
    }
}
