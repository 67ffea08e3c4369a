/*
 * A value type for one variant of a transit line, made of a shape id and its list of stops.
 * Equality and hashing use both fields, so two variants match only when the shape id and the stops
 * list, in order, are equal.
 */
package app.remoteconfig;

import java.util.ArrayList;

public final class TransitLineVariant {
   public final String shapeId;
   public final ArrayList stops;

   public TransitLineVariant(ArrayList stops, String shapeId) {
      this.shapeId = shapeId;
      this.stops = stops;
   }

   public boolean equals(Object obj) {
      if (this == obj) {
         return true;
      } else if (!(obj instanceof TransitLineVariant)) {
         return false;
      } else {
         TransitLineVariant other = (TransitLineVariant)obj;
         // Both fields are dereferenced directly, so shapeId and stops must be non-null here and
         // in hashCode.
         if (this.shapeId.equals(other.shapeId) && this.stops.equals(other.stops)) {
            return true;
         } else {
            return false;
         }
      }
   }

   public int hashCode() {
      // Folds both fields in the same way equals compares them: stops.hashCode plus 31 times
      // shapeId.hashCode.
      return this.stops.hashCode() + this.shapeId.hashCode() * 31;
   }

   public String toString() {
      StringBuilder builder = new StringBuilder("TransitLineVariant(shapeId=");
      builder.append(this.shapeId);
      builder.append(", stops=");
      builder.append(this.stops);
      builder.append(")");
      return builder.toString();
   }
}
