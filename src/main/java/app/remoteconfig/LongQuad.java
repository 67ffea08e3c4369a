/*
 * Immutable holder of four longs with value equality. Each component is compared through
 * ColorEquality, and all four are mixed into the hash.
 */
package app.remoteconfig;

/**
 * A quadruple data class containing four long values.
 */
public final class LongQuad {
   
   public final long first;
   public final long second;
   public final long third;
   public final long fourth;

   public LongQuad(long first, long second, long third, long fourth) {
       this.first = first;
       this.second = second;
       this.third = third;
       this.fourth = fourth;
   }

   @Override
   public boolean equals(Object other) {
       if (this == other) return true;
       if (other == null || !(other instanceof LongQuad)) return false;
       LongQuad otherQuad = (LongQuad) other;
       int stableFlag = ArgbColor.colorTag;
       // Instances are equal only when all four components match pairwise, in order.
       return ColorEquality.areEqual(first, otherQuad.first) && 
              ColorEquality.areEqual(second, otherQuad.second) && 
              ColorEquality.areEqual(third, otherQuad.third) && 
              ColorEquality.areEqual(fourth, otherQuad.fourth);
   }

   @Override
   public int hashCode() {
       int stableFlag = ArgbColor.colorTag;
       // The first three components are folded with multiplier 31 through hashLong, and the fourth
       // component's hash is added last without a multiplier.
       int result = CommonUtils.hashLong(CommonUtils.hashLong(Long.hashCode(first) * 31, 31, second), 31, third);
       return Long.hashCode(fourth) + result;
   }
}
