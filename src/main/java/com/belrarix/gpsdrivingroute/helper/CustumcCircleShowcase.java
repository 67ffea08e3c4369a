/*
 * Builds the overlay in a bitmap in three steps. erase floods the bitmap with the background
 * colour, drawShowcase cuts a transparent circle at the given point, and drawToCanvas copies the
 * bitmap to the screen at 0,0. The hole only shows if erase runs before drawShowcase.
 */
package com.belrarix.gpsdrivingroute.helper;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import com.github.amlcurran.showcaseview.ShowcaseDrawer;

/*
 * Written from its callers: the help showcase's round hole of the given radius over the shown control (the
 * round twin of CustomRectShowcase).
 */
public class CustumcCircleShowcase implements ShowcaseDrawer {
    private final float radius;
    private final Paint basicPaint = new Paint();
    private final Paint eraserPaint = new Paint();
    /**
     * This is 0 (fully transparent) until setBackgroundColour is called, so an earlier erase
     * leaves the buffer clear.
     */
    private int backgroundColor;

    public CustumcCircleShowcase(Resources resources, float radius) {
        this.radius = radius;
        eraserPaint.setColor(0x00ffffff);
        eraserPaint.setAlpha(0);
        // MULTIPLY multiplies source and destination per channel, including alpha. With a source
        // alpha of 0, every pixel under the circle ends up fully transparent, so the circle is cut
        // out rather than painted.
        eraserPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.MULTIPLY));
        eraserPaint.setAntiAlias(true);
    }

    /**
     * This is ignored because the circle is drawn only with the eraser paint, whose colour never
     * changes.
     */
    @Override
    public void setShowcaseColour(int color) {
    }

    @Override
    public void drawShowcase(Bitmap buffer, float x, float y, float scaleMultiplier) {
        // scaleMultiplier is not used, so the hole always keeps the constructor's radius.
        new Canvas(buffer).drawCircle(x, y, radius, eraserPaint);
    }

    @Override
    public int getShowcaseWidth() {
        // The cast truncates toward zero: a radius of 40.5 gives 81, and a radius of 40.3 gives
        // 80.
        return (int) (radius * 2);
    }

    @Override
    public int getShowcaseHeight() {
        return (int) (radius * 2);
    }

    @Override
    public float getBlockedRadius() {
        return radius;
    }

    @Override
    public void setBackgroundColour(int backgroundColor) {
        this.backgroundColor = backgroundColor;
    }

    @Override
    public void erase(Bitmap bitmapBuffer) {
        bitmapBuffer.eraseColor(backgroundColor);
    }

    @Override
    public void drawToCanvas(Canvas canvas, Bitmap bitmapBuffer) {
        canvas.drawBitmap(bitmapBuffer, 0, 0, basicPaint);
    }
}
