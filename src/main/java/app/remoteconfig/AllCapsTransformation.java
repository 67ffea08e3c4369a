/*
 * Upper-cases text shown through a view using the locale held in the field, returns null for null
 * text, and does nothing when focus changes.
 */
package app.remoteconfig;

import android.graphics.Rect;
import android.text.method.TransformationMethod;
import android.view.View;

import java.util.Locale;

public final class AllCapsTransformation implements TransformationMethod {
    public Locale locale;

    public final CharSequence getTransformation(CharSequence charSequence, View view) {
        if (charSequence != null) {
            // Case mapping follows the locale, so the same text can upper-case differently from
            // one language to another.
            return charSequence.toString().toUpperCase(this.locale);
        }
        return null;
    }

    public final void onFocusChanged(View view, CharSequence charSequence, boolean z, int i, Rect rect) {
    }
}
