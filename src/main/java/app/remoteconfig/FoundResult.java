/*
 * Holds one found value, and takes its equality, hash and text from that value. The value must be
 * non-null whenever equals or hashCode touches it.
 */
package app.remoteconfig;

public final class FoundResult extends EmptyBase {
   public final Object value;

   public FoundResult(Object value) {
      this.value = value;
   }

   public boolean equals(Object other) {
      boolean result;
      // The same instance counts as equal before value is read, even when value is null.
      if(this != other && (!(other instanceof FoundResult) || !this.value.equals(((FoundResult)other).value))) {
         result = false;
      } else {
         result = true;
      }

      return result;
   }

   public final int hashCode() {
      return this.value.hashCode();
   }

   public final String toString() {
      return "Found(value=" + this.value + ')';
   }
}
