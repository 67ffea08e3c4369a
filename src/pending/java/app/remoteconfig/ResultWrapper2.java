/*
 * Wraps an ArrayBuffer so that equality, hash and text all come from it. EMPTY is a shared
 * instance around a new, empty buffer.
 */
package app.remoteconfig;

import java.util.Collections;
import java.util.List;

public final class ResultWrapper2 {
   public static final ResultWrapper2 EMPTY;
   public static final SortComparator sizeInfo;
   public final ArrayBuffer store;

   static {
      sizeInfo = new SortComparator(19);
      List emptyList = Collections.EMPTY_LIST;
      EMPTY = new ResultWrapper2(new ArrayBuffer());
   }

   public ResultWrapper2(ArrayBuffer store) {
      this.store = store;
   }

   public boolean equals(Object other) {
      boolean result;
      if(other instanceof ResultWrapper2 && ((ResultWrapper2)other).store.equals(this.store)) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   public int hashCode() {
      // Complement of the store's hash: equal stores still give equal hashes, but the wrapper's
      // hash differs from its store's.
      return ~this.store.hashCode();
   }

   public String toString() {
      return this.store.toString();
   }
}
