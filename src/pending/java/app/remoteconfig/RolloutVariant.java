/*
 * Value pairing a rollout id with a variant id. It counts as equal to another variant only when
 * both ids match, and its hash and text form are built from the same two fields.
 */
package app.remoteconfig;

public final class RolloutVariant extends VariantBase {
    public final String rolloutId;
    public final String variantId;

    public RolloutVariant(String rolloutId, String variantId) {
        this.rolloutId = rolloutId;
        this.variantId = variantId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof VariantBase) {
            RolloutVariant rolloutVariant = (RolloutVariant) ((VariantBase) obj);
            // Both ids must match; a variant with the same rolloutId and a different variantId is
            // not equal.
            if (this.rolloutId.equals(rolloutVariant.rolloutId) && this.variantId.equals(rolloutVariant.variantId)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Mixes both ids with the constant 1000003, so equal pairs always give equal hashes.
        return ((this.rolloutId.hashCode() ^ 1000003) * 1000003) ^ this.variantId.hashCode();
    }

    @Override
    public final String toString() {
        return AnchorTypes.concat(new StringBuilder("RolloutVariant{rolloutId=").append(this.rolloutId).append(", variantId="), this.variantId, "}");
    }
}
