/*
 * Holds one TextPaint created with text size 10, next to a static per-thread cache slot.
 */
package app.remoteconfig;

import android.text.TextPaint;

public final class TextPaintHolder {
    public static final ThreadLocal cache = new ThreadLocal();
    public final TextPaint paint;

    public TextPaintHolder() {
        TextPaint textPaint = new TextPaint();
        this.paint = textPaint;
        textPaint.setTextSize(10.0f);
    }
}
