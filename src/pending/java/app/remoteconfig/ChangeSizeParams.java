/*
 * Value holder for an alignment, a size function, an animation spec and a clip flag, with
 * equality, hashing and text output all built from these four fields.
 */
package app.remoteconfig;

import androidx.compose.ui.Alignment;
import kotlin.jvm.functions.Function1;

public final class ChangeSizeParams {
   public final Alignment alignment;
   public final Function1 size;
   public final MarkerInterface5 sizeAnimationSpec;
   public final boolean clip;

   public ChangeSizeParams(Alignment alignment, Function1 size, MarkerInterface5 sizeAnimationSpec, boolean clip) {
      this.alignment = alignment;
      this.size = size;
      this.sizeAnimationSpec = sizeAnimationSpec;
      this.clip = clip;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ChangeSizeParams)) {
         return false;
      } else {
         ChangeSizeParams params = (ChangeSizeParams)other;
         // Object fields are compared through ObjectEquality.equal in declaration order, stopping
         // at the first mismatch; the flag is compared last with ==.
         if (!ObjectEquality.equal(this.alignment, params.alignment)) {
            return false;
         } else if (!ObjectEquality.equal(this.size, params.size)) {
            return false;
         } else if (!ObjectEquality.equal(this.sizeAnimationSpec, params.sizeAnimationSpec)) {
            return false;
         } else {
            return this.clip == params.clip;
         }
      }
   }

   @Override
   public final int hashCode() {
      // hashCode calls hashCode on the three object fields directly, so it expects them to be
      // non-null.
      int alignmentHash = this.alignment.hashCode();
      int sizeHash = this.size.hashCode();
      int specHash = this.sizeAnimationSpec.hashCode();
      int clipHash = Boolean.hashCode(this.clip);
      // Fields are folded with multiplier 31: hashes 1, 2, 3 and clip false (Boolean hash 1237)
      // give ((1*31+2)*31+3)*31+1237 = 33043.
      return ((alignmentHash * 31 + sizeHash) * 31 + specHash) * 31 + clipHash;
   }

   @Override
   public final String toString() {
      // The printed label is ChangeSize rather than the class name, followed by all four fields.
      return "ChangeSize(alignment=" + this.alignment + ", size=" + this.size + ", animationSpec=" + this.sizeAnimationSpec + ", clip=" + this.clip + ')';
   }
}
