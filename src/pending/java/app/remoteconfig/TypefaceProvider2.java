/*
 * Resolves a Typeface from a weight and a style, either for a given family or as a fallback.
 */
package app.remoteconfig;

import android.graphics.Typeface;

public interface TypefaceProvider2 {
   Typeface resolveFallbackTypeface(FontWeightSpec weight, int style)
      ;

   Typeface resolveTypeface(StateHelper family, FontWeightSpec weight, int style)
      ;
}
