/*
 * Applies a fixed letter spacing given in pixels by converting it into the em-based value
 * TextPaint expects, doing the same in draw and measure so layout and rendering match.
 */
package app.remoteconfig;

import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

public final class LetterSpacingSpan extends MetricAffectingSpan {
   public final float letterSpacingPx;

   public LetterSpacingSpan(float letterSpacingPx) {
      this.letterSpacingPx = letterSpacingPx;
   }

   @Override
   public final void updateDrawState(TextPaint paint) {
      float textSize = paint.getTextSize();
      // Dividing by size times horizontal scale turns pixels into ems: 4 px on 20 px text with
      // scale 1 gives 0.2.
      float scaledSize = paint.getTextScaleX() * textSize;
      // A zero effective size would make the division infinite, so the paint is left unchanged.
      if (scaledSize == 0.0F) {
         return;
      }
      paint.setLetterSpacing(this.letterSpacingPx / scaledSize);
   }

   @Override
   public final void updateMeasureState(TextPaint paint) {
      float textSize = paint.getTextSize();
      float scaledSize = paint.getTextScaleX() * textSize;
      if (scaledSize == 0.0F) {
         return;
      }
      paint.setLetterSpacing(this.letterSpacingPx / scaledSize);
   }
}
