/*
 * Returns null for a null typeface and the unchanged typeface when there are no variation entries;
 * otherwise it applies the settings, formatted for the context, to a reused Paint and returns the
 * Paint's resulting Typeface.
 */
package app.remoteconfig;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Typeface;

/**
 * Applies font variation settings to a typeface through a per-thread Paint.
 */
public abstract class VariableFontTypefaces {
    public static final ThreadLocal paintCache = new ThreadLocal<>();

    public static Typeface resolveTypeface(
            Typeface currentTypeface, VariationSettings variationSettings, Context context
    ) {
        if (currentTypeface == null) {
            return null;
        }

        // variationSettings must be non-null; an empty entry list skips all Paint work.
        if (variationSettings.entries.isEmpty()) {
            return currentTypeface;
        }

        ThreadLocal paintCache = VariableFontTypefaces.paintCache;
        Paint paint = (Paint) paintCache.get();
        // Each thread creates its Paint once and reuses it afterwards, so no Paint is shared
        // between threads.
        if (paint == null) {
            paint = new Paint();
            paintCache.set(paint);
        }

        // Clears variations left by an earlier call on this thread before the new typeface and
        // settings are applied.
        paint.setFontVariationSettings(null);
        paint.setTypeface(currentTypeface);
        paint.setFontVariationSettings(VariationStrings.format(variationSettings, context));
        return paint.getTypeface();
    }
}
