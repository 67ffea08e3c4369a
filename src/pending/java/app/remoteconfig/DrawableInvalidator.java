/*
 * Font load callback that marks a shared TextMeasurer dirty and asks the owning TextDrawable, if
 * still available, to redraw.
 */
package app.remoteconfig;

import android.graphics.Typeface;

public final class DrawableInvalidator extends FontLoadCallback {
    public final TextMeasurer state;

    public DrawableInvalidator(TextMeasurer state) {
        this.state = state;
    }

    @Override
    public final void onFontRetrievalFailed(int reason) {
        TextMeasurer state = this.state;
        state.dirty = true;
        // owner.get() may yield null once the drawable is gone; in that case only the dirty flag
        // is set.
        TextDrawable drawable = (TextDrawable) state.owner.get();
        if (drawable == null) return;
        drawable.invalidateSelf();
    }

    @Override
    public final void onFontRetrieved(Typeface typeface, boolean fontLoaded) {
        // A retrieval with fontLoaded true changes nothing. Only false, or a failure, marks the
        // measurer dirty and triggers a redraw.
        if (fontLoaded) return;
        TextMeasurer state = this.state;
        state.dirty = true;
        TextDrawable drawable = (TextDrawable) state.owner.get();
        if (drawable == null) return;
        drawable.invalidateSelf();
    }
}
