/*
 * Holds one direction of a transit line: an id, a headsign, a list of variants and a segment.
 * equals, hashCode and toString all use these four fields, so two directions with equal values act
 * as the same key in a map or set.
 */
package app.remoteconfig;

import java.util.List;

public final class TransitLineDirection {
    public final String headsign;
    public final String id;
    public final String segment;
    public final List variants;

    public TransitLineDirection(String id, String headsign, List variants, String segment) {
        // Throws NullPointerException at once for a null id. The other three fields are not
        // checked, yet equals and hashCode call methods on them, so they must be non-null.
        id.getClass();
        this.id = id;
        this.headsign = headsign;
        this.variants = variants;
        this.segment = segment;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TransitLineDirection)) {
            return false;
        }
        TransitLineDirection transitLineDirection = (TransitLineDirection) obj;
        return ObjectEquality.areEqual(this.id, transitLineDirection.id) && this.headsign.equals(transitLineDirection.headsign) && this.variants.equals(transitLineDirection.variants) && this.segment.equals(transitLineDirection.segment);
    }

    public final int hashCode() {
        // Multiplies id's hash by 31, mixes in headsign and then variants through the helpers with
        // 31 as the multiplier, and adds segment's hash last.
        return this.segment.hashCode() + BitHashing.combine(CommonUtils.hashString(this.id.hashCode() * 31, 31, this.headsign), 31, this.variants);
    }

    public final String toString() {
        // Gives, for example, TransitLineDirection(id=7, headsign=North, variants=[a, b],
        // segment=s1).
        StringBuilder builder = StringBuilderUtils.builderOf("TransitLineDirection(id=", this.id, ", headsign=", this.headsign, ", variants=");
        builder.append(this.variants);
        builder.append(", segment=");
        builder.append(this.segment);
        builder.append(")");
        return builder.toString();
    }
}
