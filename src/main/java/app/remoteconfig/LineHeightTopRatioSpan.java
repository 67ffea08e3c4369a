/*
 * Android line-height span that gives each line of a text block a fixed pixel height of
 * ceil(lineHeight), splitting the added or removed space between top and bottom by topRatio. The
 * first usable chooseHeight call works out the target metrics into the new* fields, with
 * Integer.MIN_VALUE marking them unset. Every call then writes them into that line's
 * FontMetricsInt, and the outermost lines may keep the font's own ascent or descent.
 */
package app.remoteconfig;

import android.graphics.Paint;
import android.text.style.LineHeightSpan;

public final class LineHeightTopRatioSpan implements LineHeightSpan {
    public final boolean ascentTop;
    public final boolean descentBottom;
    /**
     * Pixels added above the font ascent on the first line and below the font descent on the last
     * line; set to 0 when the verticalAlign 1 or 2 paths keep or clip the edges.
     */
    public int extraAscent;
    public int extraDescent;
    public final float lineHeight;
    /**
     * End character offset of the last line; chooseHeight compares each line's end against it.
     */
    public final int lastLine;
    public int newAscent;
    public int newBottom;
    public int newDescent;
    public int newTop;
    public final float topRatio;
    public final int verticalAlign;

    public LineHeightTopRatioSpan(float lineHeight, int lastLine, boolean ascentTop, boolean descentBottom, float topRatio, int verticalAlign) {
        this.lineHeight = lineHeight;
        this.lastLine = lastLine;
        this.ascentTop = ascentTop;
        this.descentBottom = descentBottom;
        this.topRatio = topRatio;
        this.verticalAlign = verticalAlign;
        this.newAscent = Integer.MIN_VALUE;
        this.newTop = Integer.MIN_VALUE;
        this.newDescent = Integer.MIN_VALUE;
        this.newBottom = Integer.MIN_VALUE;
        // A value of -1 means use the font's own ascent share, |ascent| / (descent - ascent),
        // instead of a fixed ratio.
        if (!(0.0f <= topRatio && topRatio <= 1.0f) && topRatio != -1.0f) {
            StateChecks.throwIllegalState("topRatio should be in [0..1] range or -1");
        }
    }

    @Override // android.text.style.LineHeightSpan
    public final void chooseHeight(CharSequence text, int start, int end, int spanStartV, int lineHeightPx, Paint.FontMetricsInt fontMetricsInt) {
        if (fontMetricsInt.descent - fontMetricsInt.ascent <= 0) {
            return;
        }
        boolean isFirstLine = start == 0;
        boolean isLastLine = end == this.lastLine;
        int verticalAlign = this.verticalAlign;
        boolean descentBottom = this.descentBottom;
        boolean ascentTop = this.ascentTop;
        // A single line that keeps both font edges would come out unchanged, so it is skipped;
        // verticalAlign 2 can still clip such a line, so it is not skipped.
        if (isFirstLine && isLastLine && ascentTop && descentBottom && verticalAlign != 2) {
            return;
        }
        // Metrics are computed once and cached for all following lines.
        if (this.newAscent == Integer.MIN_VALUE) {
            float targetHeight = this.lineHeight;
            int ceil = (int) Math.ceil(targetHeight);
            // Example: lineHeight 30 over ascent -16 and descent 4 gives extraHeight 10, while
            // lineHeight 15 gives -5.
            int extraHeight = ceil - (fontMetricsInt.descent - fontMetricsInt.ascent);
            // verticalAlign 1 never shrinks a line: when there is no extra space, the font metrics
            // are kept unchanged.
            if (verticalAlign == 1 && extraHeight <= 0) {
                this.newTop = fontMetricsInt.ascent;
                this.newDescent = fontMetricsInt.descent;
                this.newAscent = fontMetricsInt.ascent;
                this.newBottom = fontMetricsInt.descent;
                this.extraAscent = 0;
                this.extraDescent = 0;
            } else {
                float ratio = this.topRatio;
                float abs = ratio == -1.0f ? Math.abs((float) fontMetricsInt.ascent) / (fontMetricsInt.descent - fontMetricsInt.ascent) : ratio;
                // With ratio 0.5, extra 10 gives newDescent 4+5=9 and newTop 9-30=-21; extra -5
                // gives ceil(-2.5)=-2, so newDescent is 2 and newTop is -13.
                this.newDescent = (extraHeight <= 0 ? (int) Math.ceil(extraHeight * abs) : (int) Math.ceil((1.0f - abs) * extraHeight)) + fontMetricsInt.descent;
                this.newTop = this.newDescent - ceil;
                if (verticalAlign == 0 || extraHeight >= 0) {
                    this.newAscent = ascentTop ? fontMetricsInt.ascent : this.newTop;
                    this.newBottom = descentBottom ? fontMetricsInt.descent : this.newDescent;
                    this.extraAscent = fontMetricsInt.ascent - this.newAscent;
                    this.extraDescent = this.newBottom - fontMetricsInt.descent;
                } else if (verticalAlign == 2) {
                    int ascent = fontMetricsInt.ascent;
                    this.newAscent = ascentTop ? Math.max(ascent, this.newTop) : Math.min(ascent, this.newTop);
                    int descent = fontMetricsInt.descent;
                    this.newBottom = descentBottom ? Math.min(descent, this.newDescent) : Math.max(descent, this.newDescent);
                    this.extraAscent = 0;
                    this.extraDescent = 0;
                }
            }
        }
        // Inner lines use newTop and newDescent, which always differ by exactly ceil(lineHeight).
        fontMetricsInt.ascent = isFirstLine ? this.newAscent : this.newTop;
        fontMetricsInt.descent = isLastLine ? this.newBottom : this.newDescent;
    }
}
