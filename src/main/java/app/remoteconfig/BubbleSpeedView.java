package app.remoteconfig;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.view.View;

/**
 * Reusable bubble speed indicator as a View (no Compose).
 * Draws an optional speed limit bubble above the current speed bubble.
 */
public final class BubbleSpeedView extends View {

    /**
     * Read by onDraw on every frame; setSpeed is the setter that also triggers a redraw.
     */
    public int speed = 0;
    /**
     * Null or a value of zero or less hides the limit bubble, but its space is still reserved in
     * onMeasure.
     */
    public Integer limit = null;
    public String unit = "km/h";
    public boolean enabled = true;

    /**
     * Mutable so setBubbleSizeDp can change it; the measured width and height both scale with it.
     */
    public float bubbleSize;
    public final float ringGap;
    public final float ringSpacing;
    public final float strokeWidth;

    public final int activeColor  = Color.parseColor("#D32F2F");
    public final int inactiveColor = Color.parseColor("#BDBDBD");
    public final int bubbleColor  = Color.WHITE;
    public final int textColor    = Color.BLACK;

    public final Paint fillPaint;
    public final Paint strokePaint;
    public final Paint valuePaint;
    public final Paint unitPaint;

    // Text positioning fine-tune
    public final float valueOffsetY;
    public final float unitOffsetY;

    // Scale and alpha of the limit bubble
    public float scale;
    public float alpha;

    public BubbleSpeedView(Context ctx) {
        super(ctx, null, 0);

        // A 96 dp bubble at density 2.0 gives 192 px, so the radius is 96 px.
        bubbleSize   = dpToPx(96f);
        ringGap      = dpToPx(1f);
        ringSpacing  = dpToPx(3.5f);
        strokeWidth  = dpToPx(1.8f);
        // Font sizes (px)
        float valueTextSize = 28f * getResources().getDisplayMetrics().scaledDensity;
        float unitTextSize  = 12f * getResources().getDisplayMetrics().scaledDensity;
        valueOffsetY  = dpToPx(8f);    // adjust +Y to move value text down
        unitOffsetY   = dpToPx(-1f);   // adjust +Y to move unit text down

        fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        fillPaint.setStyle(Paint.Style.FILL);
        fillPaint.setDither(true);   // helps prevent banding

        strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setStrokeWidth(strokeWidth);
        strokePaint.setDither(true);

        valuePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        valuePaint.setTextAlign(Paint.Align.CENTER);
        valuePaint.setTypeface(Typeface.create(Typeface.DEFAULT, Typeface.BOLD));
        valuePaint.setTextSize(valueTextSize);
        valuePaint.setSubpixelText(true);

        unitPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        unitPaint.setTextAlign(Paint.Align.CENTER);
        unitPaint.setTextSize(unitTextSize);
        unitPaint.setSubpixelText(true);

        // Software layer so the shadow layer on fillPaint is rendered.
        setLayerType(LAYER_TYPE_SOFTWARE, null);
    }

    public float dpToPx(float dp) {
        return dp * getResources().getDisplayMetrics().density;
    }

    private float getRadius() {
        return bubbleSize / 2f;
    }

    public int getSpeed() { return speed; }
    public void setSpeed(int value) { speed = value; invalidate(); }

    public Integer getLimit() { return limit; }
    /**
     * Sets scale and alpha at once with no animation.
     */
    public void setLimit(Integer value) {
        limit = value;
        if (value != null && value > 0) {
            scale = 1f; alpha = 1f;
            invalidate();
        } else {
            scale = 0f; alpha = 0f;
            invalidate();
        }
        invalidate();
    }

    public String getUnit() { return unit; }
    public void setUnit(String value) {
        unit = value; invalidate();
    }

    /**
     * The size changes the measured dimensions, so a layout pass is needed as well as a redraw.
     */
    public void setBubbleSizeDp(float values) {
        bubbleSize = dpToPx(values);
        requestLayout(); invalidate();
    }

    /**
     * When false, onDraw returns before drawing anything, but the view keeps its measured size.
     */
    public void setViewEnabled(boolean value) {
        enabled = value; invalidate();
    }

    /**
     * The height holds the limit bubble, the gap and the current-speed bubble.
     */
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Reserving the limit space even without a limit keeps the speed bubble from jumping when
        // the limit appears or disappears.
        float showLimit = 1f; // space for the limit bubble is always reserved
        // With a 192 px bubble, 2 px ring gap, 7 px spacing and no padding: (192 + 4) + 192 + 14 =
        // 402 px.
        float totalHeight =
                getPaddingTop() +
                // limit space
                (bubbleSize + ringGap * 2) * showLimit +

                // current-speed bubble
                bubbleSize +

                // gap between
                (ringSpacing * 2) +

                getPaddingBottom();

        float desiredWidth = getPaddingLeft() + bubbleSize + getPaddingRight();

        setMeasuredDimension(
                resolveSize((int) desiredWidth, widthMeasureSpec),
                resolveSize((int) totalHeight, heightMeasureSpec)
        );
    }

    @Override
    public void onDraw(Canvas c) {
        super.onDraw(c);
        if (!enabled) return;

        float cx = getWidth() / 2f;

        // Layout: limit bubble on top, spacing, current-speed bubble below
        float limitCenterY;
        float curTopCenterY;

        // Centre of the limit bubble, which is also where the canvas is translated for it.
        float ms = getPaddingTop() + getRadius();
        // A full bubble size below the top padding, so the limit bubble's lower half overlaps the
        // current-speed bubble's upper part.
        limitCenterY = ms + getRadius();

        // Adds two gaps, two spacings and one more radius below limitCenterY.
        curTopCenterY    = limitCenterY + ringGap + ringSpacing + ringSpacing + ringGap + getRadius();

        // Draw speed limit bubble
        // Red filled bubble + white numbers
        // Shown only when the limit is positive

        Integer limit = this.limit;
        if (limit != null && limit > 0) {
            c.save();
            c.translate(cx, ms);
            // Scaling is applied after translating to the centre, so the bubble shrinks about its
            // own centre.
            c.scale(scale, scale);

            // filled red circle
            fillPaint.setColor(activeColor);
            fillPaint.setAlpha((int) (alpha * 255));
            c.drawCircle(0f, 0f, getRadius(), fillPaint);

            // white labels
            valuePaint.setColor(bubbleColor);
            unitPaint .setColor(bubbleColor);
            valuePaint.setAlpha((int)(alpha * 255));
            unitPaint .setAlpha((int)(alpha * 255));

            drawLabels(
                    c,
                    0f, 0f,
                    String.valueOf(limit),
                    unit
            );

            // Paints are shared with the current-speed bubble, so alpha must go back to opaque
            // before it is drawn.
            valuePaint.setAlpha(255);
            unitPaint .setAlpha(255);
            fillPaint .setAlpha(255);

            c.restore();
        }

        // --- Soft shadow for current-speed bubble ---
        // (less black => lighter card)
        fillPaint.setShadowLayer(
                dpToPx(3f),
                0f,
                dpToPx(1f),
                Color.argb(60, 0, 0, 0)  // softer + lighter
        );

        fillPaint.setColor(bubbleColor);
        c.drawCircle(
                cx,
                curTopCenterY,
                getRadius(),
                fillPaint
        );

        // clear shadow so it doesn't leak to other draws
        fillPaint.clearShadowLayer();

        // Stroke ring around the current-speed bubble
        strokePaint.setColor(inactiveColor);

        // Inset by half the stroke width so the ring stays inside the filled circle's edge.
        c.drawCircle(cx, curTopCenterY, getRadius() - strokeWidth / 2f, strokePaint);

        // Restores the colours after the limit bubble set the text paints to white.
        valuePaint.setColor(textColor);
        unitPaint.setColor(textColor);

        drawLabels(c, cx, curTopCenterY, String.valueOf(speed), unit);
    }

    /**
     * Draws the value and unit about cy, each half a radius away from it, using the paints'
     * current colour and alpha.
     */
    public void drawLabels(
            Canvas c,
            float cx,
            float cy,
            String value,
            String unitText
    ) {
        float r = getRadius();

        // Value slightly higher ... Unit slightly lower
        float mid = r * 0.5f;
        float valueCy = cy - mid;
        float unitCy  = cy + mid;

        // measure text
        Paint.FontMetrics vfm = valuePaint.getFontMetrics();
        Paint.FontMetrics ufm = unitPaint.getFontMetrics();

        // Subtracting half of ascent plus descent puts the glyphs' vertical centre on valueCy;
        // valueOffsetY then moves the text down.
        float vBase = valueCy - (vfm.ascent + vfm.descent) / 2f + valueOffsetY;
        float uBase = unitCy  - (ufm.ascent + ufm.descent) / 2f + unitOffsetY;

        c.drawText(value, cx, vBase, valuePaint);
        c.drawText(unitText, cx, uBase, unitPaint);
    }
}
