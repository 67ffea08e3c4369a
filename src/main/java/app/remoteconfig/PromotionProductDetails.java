/*
 * Value holder for a list of offers; equality, hash code and string form all depend on that list
 * alone.
 */
package app.remoteconfig;

import java.util.List;

public final class PromotionProductDetails {
   public final List offers;

   public PromotionProductDetails(List offers) {
      this.offers = offers;
   }

   /**
    * Equal when it is the same instance or another PromotionProductDetails with an equal offers
    * list; offers must be non-null because it is dereferenced.
    */
   public boolean equals(Object other) {
      boolean result = true;
      if (this != other) {
         if (other instanceof PromotionProductDetails) {
            PromotionProductDetails details = (PromotionProductDetails)other;
            if (this.offers.equals(details.offers)) {
               return result;
            }
         }

         result = false;
      }

      return result;
   }

   public int hashCode() {
      return this.offers.hashCode();
   }

   public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("PromotionProductDetails(offers=");
      builder.append(this.offers);
      builder.append(")");
      return builder.toString();
   }
}
