/*
 * Wraps another font callback: a retrieved typeface is first passed, with the stored context and
 * paint, to callback.applyToPaint, then forwarded to the delegate along with its flag.
 */
package app.remoteconfig;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextPaint;

public final class FontRequestCallback extends FontRequestCallbackBase {
    public final FontRequestCallbackBase delegate;
    public final FontCallbackHandler callback;

    public final Context context;

    public final TextPaint paint;

    public FontRequestCallback(FontCallbackHandler callback, Context context, TextPaint textPaint, FontRequestCallbackBase fontRequestCallbackBase) {
        this.callback = callback;
        this.context = context;
        this.paint = textPaint;
        this.delegate = fontRequestCallbackBase;
    }

    @Override
    public final void onFontRetrievalFailed(int reason) {
        // Failures leave the paint untouched and only forward the reason.
        this.delegate.onFontRetrievalFailed(reason);
    }

    @Override
    public final void onFontRetrieved(Typeface typeface, boolean z) {
        this.callback.applyToPaint(this.context, this.paint, typeface);
        this.delegate.onFontRetrieved(typeface, z);
    }
}
