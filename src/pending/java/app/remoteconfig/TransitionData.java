/*
 * Holds immutable transition settings: optional fade, slide, size-change and scale specs, a hold
 * flag and a map of extra effects. The mask constructor lets callers leave arguments out by
 * setting bits and then delegates to the full constructor. equals, hashCode and toString are all
 * derived from the same six fields.
 */
package app.remoteconfig;

import java.util.LinkedHashMap;
import java.util.Map;
import kotlin.collections.MapsKt;

public final class TransitionData {
  public final FadeSpec fade;
  public final SlideSpec slide;
  public final ChangeSizeParams changeSize;
  public final ScaleSpec scale;
  public final boolean hold;
  public final Map effectsMap;

  /**
   * Bits 1, 2, 4 and 8 of the mask null out fade, slide, changeSize and scale, and bit 64 uses an
   * empty effects map.
   */
  public TransitionData(FadeSpec fade, SlideSpec slide, ChangeSizeParams changeSize, ScaleSpec scale, LinkedHashMap effectsMap, int mask) {
    // Bit 32 clears hold, so hold is true unless that bit is set, and bit 16 is not checked.
    // Example: mask 33 (1 + 32) gives a null fade and hold false, while slide, changeSize, scale
    // and the map pass through.
    this((mask & 1) != 0 ? null : fade, (mask & 2) != 0 ? null : slide, (mask & 4) != 0 ? null : changeSize,
        (mask & 8) != 0 ? null : scale, (mask & 32) == 0, (mask & 64) != 0 ? MapsKt.emptyMap() : effectsMap);
  }

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof TransitionData)) {
      return false;
    }
    TransitionData transitionData = (TransitionData) obj;
    // The four specs are checked first, and any mismatch returns false before hold and the effects
    // map are compared.
    if (!ObjectEquality.equal(this.fade, transitionData.fade) || !ObjectEquality.equal(this.slide, transitionData.slide) || !ObjectEquality.equal(this.changeSize, transitionData.changeSize) || !ObjectEquality.equal(this.scale, transitionData.scale)) {
      return false;
    }
    return this.hold == transitionData.hold && ObjectEquality.equal(this.effectsMap, transitionData.effectsMap);
  }

  @Override
  public final int hashCode() {
    FadeSpec fade = this.fade;
    int iHashCode = 0;
    // A null spec contributes 0, and each step multiplies by 31, the usual polynomial hash.
    int iHashCode2 = (fade == null ? 0 : fade.hashCode()) * 31;
    SlideSpec slide = this.slide;
    int iHashCode3 = (iHashCode2 + (slide == null ? 0 : slide.hashCode())) * 31;
    ChangeSizeParams changeSize = this.changeSize;
    int iHashCode4 = (iHashCode3 + (changeSize == null ? 0 : changeSize.hashCode())) * 31;
    // The scale term is added before multiplying by 961, which is 31 squared, and hold is then
    // mixed in.
    ScaleSpec scale = this.scale;
    if (scale != null) {
      iHashCode = scale.hashCode();
    }
    // The hash mixes all six fields, matching equals, so equal instances give equal hashes.
    return this.effectsMap.hashCode() + BitHashing.mixHash((iHashCode4 + iHashCode) * 961, 31, this.hold);
  }

  @Override
  public final String toString() {
    // The text always prints veil=null, a constant with no backing field, so that part never
    // reflects instance state.
    return "TransitionData(fade=" + this.fade + ", slide=" + this.slide + ", changeSize=" + this.changeSize + ", scale=" + this.scale + ", veil=null, hold=" + this.hold + ", effectsMap=" + this.effectsMap + ")";
  }

  /**
   * Arguments are stored as given with no checks; effectsMap must be non-null, because hashCode
   * calls its hashCode directly.
   */
  public TransitionData(FadeSpec fade, SlideSpec slide, ChangeSizeParams changeSize, ScaleSpec scale, boolean hold, Map effectsMap) {
    this.fade = fade;
    this.slide = slide;
    this.changeSize = changeSize;
    this.scale = scale;
    this.hold = hold;
    this.effectsMap = effectsMap;
  }
}
