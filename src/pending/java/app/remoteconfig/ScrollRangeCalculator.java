/*
 * Holds a FlowOverflowState owner, packed limits and width and height offsets that computeFit uses
 * to decide whether content fits. Sizes and positions are longs that pack two ints, the high 32
 * bits and the low 32 bits, compared one half at a time. formatMessage is a separate string
 * helper.
 */
package app.remoteconfig;

public final class ScrollRangeCalculator {
   public Object owner;
   public long limits;
   public int widthOffset;
   public int heightOffset;

   public ScrollRangeCalculator(FlowOverflowState owner, long limits, int widthOffset, int heightOffset) {
      this.owner = owner;
      this.limits = limits;
      this.widthOffset = widthOffset;
      this.heightOffset = heightOffset;
   }

   /**
    * Appends prefix, value, separator and index in that order, e.g. (3, 42, extra, "a", ":") gives
    * "a42:3"; the computed capacity is only a sizing hint.
    */
   public static String formatMessage(int index, int value, byte extra, String prefix, String separator) {
      int indexLength = String.valueOf(index).length();
      int valueLength = String.valueOf(value).length();
      StringBuilder builder = new StringBuilder(valueLength + extra + indexLength);
      builder.append(prefix);
      builder.append(value);
      builder.append(separator);
      builder.append(index);
      return builder.toString();
   }

   public OverflowInfo buildInfo(OverflowResult result, boolean horizontal, int start, int end, int removed, int current) {
      if (result.canPlace) {
         ((FlowOverflowState) this.owner).getClass();
      }

      // Returns null in every case. With canPlace set, it first casts owner, which throws if owner
      // is not a FlowOverflowState.
      return null;
   }

   public OverflowResult computeFit(boolean whenAvailable, int secondary, long index, PackedSize rate, int limit, int semanticsConfiguration, int vertical, boolean constraints, boolean terminate) {
      int widthOffset = this.widthOffset;
      int heightOffset = this.heightOffset;
      long limits = this.limits;
      FlowOverflowState state = (FlowOverflowState) this.owner;
      int lowerHeight = vertical + semanticsConfiguration;
      if (rate == null) {
         return new OverflowResult(true, true);
      } else {
         long packed = rate.value;
         state.getClass();
         // Returns (true, true) when limit has reached Integer.MAX_VALUE, or when the low half of
         // index is smaller than the low half of packed.
         if (limit >= Integer.MAX_VALUE || (int)(index & 4294967295L) - (int)(packed & 4294967295L) < 0) {
            return new OverflowResult(true, true);
         } else if (secondary == 0 || secondary < Integer.MAX_VALUE && (int)(index >> 32) - (int)(packed >> 32) >= 0) {
            Math.max(vertical, (int)(packed & 4294967295L));
            return new OverflowResult(false, false);
         } else if (constraints) {
            return new OverflowResult(true, true);
         } else {
            // Retries once with secondary 0 and constraints true, reducing the low half by
            // heightOffset and vertical and the width by widthOffset. That call can only end in
            // one of the first two checks, and its canPlace is carried into the result.
            long nextPosition = PackedSize.pack(PackedConstraints.primaryMax(limits), (int)(index & 4294967295L) - heightOffset - vertical);
            long nextSize = PackedSize.pack((int)(packed >> 32) - widthOffset, (int)(packed & 4294967295L));
            OverflowResult next = this.computeFit(whenAvailable, 0, nextPosition, new PackedSize(nextSize), limit + 1, lowerHeight, 0, true, false);
            return new OverflowResult(true, next.canPlace);
         }
      }
   }

   /**
    * Only null-checks owner; every field keeps its default value.
    */
   public ScrollRangeCalculator(OverflowOwner owner) {
      owner.getClass();
   }

   public ScrollRangeCalculator() {
   }
}
