/*
 * SavedPlacesEvent that carries one index, and its equality, hashing and text depend on that index
 * alone.
 */
package app.remoteconfig;

public final class PoiFocusEvent extends SavedPlacesEvent {
   public final int index;

   public PoiFocusEvent(int index) {
      this.index = index;
   }

   @Override
   public final String toString() {
      return ConcatUtils.surround(this.index, "OnPOIFocus(index=", ")");
   }

   @Override
   public final int hashCode() {
      // Integer.hashCode returns the int itself, so index 3 hashes to 3, and equal events hash
      // alike.
      return Integer.hashCode(this.index);
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof PoiFocusEvent)) {
         return false;
      } else {
         return this.index == ((PoiFocusEvent)other).index;
      }
   }
}
