/*
 * Immutable value for one transit line shape, holding a direction id, a shape id and a list of
 * points. Equality, hash code and toString all cover all three fields.
 */
package app.remoteconfig;

import java.util.ArrayList;

public final class TransitLineShape {
    public final String directionId;
    public final ArrayList points;
    public final String shapeId;

    public TransitLineShape(String directionId, String shapeId, ArrayList points) {
        this.directionId = directionId;
        this.points = points;
        this.shapeId = shapeId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return obj instanceof TransitLineShape && this.directionId.equals(((TransitLineShape) obj).directionId) && this.points.equals(((TransitLineShape) obj).points) && this.shapeId.equals(((TransitLineShape) obj).shapeId);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Standard 31-multiplier combination, equivalent to (directionId*31 + points)*31 +
        // shapeId, in line with equals.
        return this.shapeId.hashCode() + ((this.points.hashCode() + (this.directionId.hashCode() * 31)) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("TransitLineShape(directionId=");
        sb.append(this.directionId);
        sb.append(", points=");
        sb.append(this.points);
        sb.append(", shapeId=");
        return StringHelpers.appendAndBuild(sb, this.shapeId, ")");
    }
}
