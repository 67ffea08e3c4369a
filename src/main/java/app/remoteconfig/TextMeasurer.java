/*
 * Wraps a TextPaint fixed at text size 10, plus a static ThreadLocal that gives each thread its
 * own cache slot.
 */
package app.remoteconfig;

import android.text.TextPaint;

public final class TextMeasurer {
    public static final ThreadLocal threadMeasureCache = new ThreadLocal();
    public final TextPaint paint;

    public TextMeasurer() {
        TextPaint textPaint = new TextPaint();
        textPaint.setTextSize(10.0f);
        this.paint = textPaint;
    }
}
