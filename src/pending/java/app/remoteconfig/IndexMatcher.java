/*
 * Finds which of the ranges passed to accept contains a given index and records that range's start
 * and end; -1 means no match yet.
 */
package app.remoteconfig;

public final class IndexMatcher implements TextMatcher {
   public int matchStart = -1;
   public int matchEnd = -1;
   public final int index;

   public IndexMatcher(int index) {
      this.index = index;
   }

   @Override
   public final boolean accept(CharSequence text, int start, int end, MatchResultSink sink) {
      int index = this.index;
      // With index 5, the range [0, 3) continues, [3, 7) is recorded and stops the scan, and a
      // range starting after 5 also returns false.
      if (start <= index && index < end) {
         this.matchStart = start;
         this.matchEnd = end;
         return false;
      }

      // keep going while the range still lies before the index
      return end <= index;
   }

   @Override
   public final Object getValue() {
      // Returns itself so the caller can read matchStart and matchEnd.
      return this;
   }
}
