/*
 * Drawable that paints a floating action button's circular shadow. It first fills a circle in the
 * button's circle colour with the button's shadow layer. It then draws the same circle again with
 * the button's CLEAR_PORTER_DUFF_XFER_MODE. Its radius is fixed in the constructor from the
 * button's size and stroke.
 */
package app.remoteconfig;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.ne.services.android.navigation.testapp.fab.FloatingActionButton;

public final class ShadowCircleDrawable extends Drawable {
    public final FloatingActionButton fab;
    public final float radius;
    public final Paint shadowPaint;
    public final Paint circlePaint;

    public ShadowCircleDrawable(FloatingActionButton fab) {
        super();
        shadowPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        circlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

        this.fab = fab;

        // Shadow layers on shapes are not drawn with hardware acceleration, so the button is
        // switched to a software layer.
        fab.setLayerType(View.LAYER_TYPE_SOFTWARE, null);

        shadowPaint.setStyle(Paint.Style.FILL);
        shadowPaint.setColor(fab.circleColor);

        circlePaint.setXfermode(FloatingActionButton.CLEAR_PORTER_DUFF_XFER_MODE);

        // In edit mode the shadow layer is skipped, so layout previews draw only the plain circle.
        if (!fab.isInEditMode()) {
            shadowPaint.setShadowLayer(fab.shadowRadius, fab.shadowXOffset, fab.shadowYOffset, fab.shadowColor);
        }

        // Half the circle size, enlarged by strokeWidth when a stroke is shown and a border is
        // set; for example, size 56 with stroke 2 gives radius 30.
        float circleRadius = FloatingActionButton.getCircleSize(fab) / 2;

        if (fab.isShowStroke && fab.hasBorder) {
            circleRadius += fab.strokeWidth;
        }
        radius = circleRadius;
    }

    @Override
    public void draw(Canvas canvas) {
        float cx = fab.getMeasuredWidth() / 2;
        float cy = fab.getMeasuredHeight() / 2;

        canvas.drawCircle(cx, cy, radius, shadowPaint);
        // Drawn second, over the shadow circle already on the canvas, with the same centre and
        // radius.
        canvas.drawCircle(fab.getMeasuredWidth() / 2, fab.getMeasuredHeight() / 2, radius, circlePaint);
    }

    /**
     * Alpha and colour filters are ignored, and getOpacity reports UNKNOWN.
     */
    @Override
    public void setAlpha(int alpha) {
    }

    @Override
    public void setColorFilter(ColorFilter cf) {
    }

    @Override
    public int getOpacity() {
        return PixelFormat.UNKNOWN;
    }
}
