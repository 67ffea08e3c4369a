/*
 * Draws a rectangular highlight for the showcaseview library in place of a circle. The library
 * fills the buffer bitmap with the background colour through erase, cuts a transparent rectangle
 * around the target point with drawShowcase, and copies the buffer to the screen with
 * drawToCanvas. The width and height given to the constructor set the size of the rectangle and
 * the reported showcase size.
 */
package com.belrarix.gpsdrivingroute.helper;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;

import com.github.amlcurran.showcaseview.ShowcaseDrawer;
import com.belrarix.gpsdrivingroute.R;

public class CustomRectShowcase implements ShowcaseDrawer {

    private final float radius;
    private final Paint basicPaint;
    private final Paint eraserPaint;
    private final RectF renderRect;
    private final float width;
    private final float height;
    private int backgroundColor;

    public CustomRectShowcase(Resources resources, int width, int height) {
        this.width = width;
        this.height = height;
        this.radius = resources.getDimension(R.dimen.showcase_radius_material);

        eraserPaint = new Paint();
        // A zero colour, zero alpha and MULTIPLY mode make every channel of the covered pixels
        // zero. drawRect therefore clears the rectangle to fully transparent, and the screen under
        // the overlay shows through.
        eraserPaint.setColor(0x00ffffff);
        eraserPaint.setAlpha(0);
        eraserPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.MULTIPLY));
        eraserPaint.setAntiAlias(true);

        basicPaint = new Paint();
        renderRect = new RectF();
    }

    @Override
    public void setShowcaseColour(int color) {
    }

    @Override
    public void drawShowcase(Bitmap buffer, float x, float y, float scaleMultiplier) {
        Canvas bufferCanvas = new Canvas(buffer);
        // The 1.1 factor widens the rectangle by 10% while keeping it centred on x.
        // For example, x=100 and width=40 give left 78 and right 122.
        renderRect.left = (float) (x - (width / 2)*1.1);
        renderRect.right = (float) (x + (width / 2)*1.1);
        // Vertically the rectangle reaches height above and below y. For example, y=200 and
        // height=30 give top 170 and bottom 230, a span of 2*height, while the horizontal span is
        // only 1.1*width.
        renderRect.top = y - height;
        renderRect.bottom = y + height;
        bufferCanvas.drawRect(renderRect, eraserPaint);
    }

    @Override
    public int getShowcaseWidth() {
        // Reports twice the constructor width, which is larger than the 1.1*width span actually
        // cleared.
        return (int) (width * 2);
    }

    @Override
    public int getShowcaseHeight() {
        return (int) (height * 2);
    }

    @Override
    public float getBlockedRadius() {
        // The width is reported as the blocked radius; no radius is derived from the rectangle.
        return width;
    }

    @Override
    public void setBackgroundColour(int backgroundColor) {
        // The colour is stored for erase; until this is called it is 0, a fully transparent fill.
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
