/*
 * Pairs a float progress with a non-null feature. Equality and hashing use both fields.
 */
package app.remoteconfig;

public final class ProgressableFeature {
   public final float progress;
   public final ItemListBase feature;

   public ProgressableFeature(float progress, ItemListBase feature) {
      // getClass throws a NullPointerException on a null feature, so a null feature can never be
      // stored.
      feature.getClass();
      this.progress = progress;
      this.feature = feature;
   }

   @Override
   public final boolean equals(Object other) {
      if(this != other) {
         if(other instanceof ProgressableFeature) {
            ProgressableFeature that = (ProgressableFeature)other;
            // Float.compare treats NaN as equal to NaN and 0.0 as different from -0.0, which
            // matches Float.hashCode.
            if(Float.compare(this.progress, that.progress) == 0 && ObjectEquality.areEqual(this.feature, that.feature)) {
               return true;
            }

            return false;
         }

         return false;
      } else {
         return true;
      }
   }

   @Override
   public final int hashCode() {
      // The feature hash plus 31 times the progress hash.
      return this.feature.hashCode() + Float.hashCode(this.progress) * 31;
   }

   @Override
   public final String toString() {
      return "ProgressableFeature(progress=" + this.progress + ", feature=" + this.feature + ")";
   }
}
