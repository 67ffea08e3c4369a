/*
 * Drawable for an indeterminate progress indicator. draw asks the renderer to paint each animated
 * segment from the spec's segment list, plus the track around them. With gaps, the track is filled
 * from 0 to the first segment, from the last segment to 1, and between neighbouring segments.
 * Without gaps, it is filled in one full pass. updateVisibility extends the base visibility change
 * by calling the spec's onCreate and onHide hooks. The intrinsic height is the renderer's
 * indicator size and the intrinsic width is -1.
 */
package app.remoteconfig;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.provider.Settings;

import java.util.ArrayList;

public final class IndeterminateProgressDrawable extends BaseProgressDrawable {
    /**
     * Draws the track and the segments. It must be set before draw or getIntrinsicHeight is
     * called.
     */
    public IndicatorRenderer indicatorDrawer;
    /**
     * Its data field holds an ArrayList of IndicatorSegment. The gap path reads the first and last
     * entries, so the list must not be empty there.
     */
    public ComponentBinder indicatorSpec;

    public IndeterminateProgressDrawable(Context context, ProgressSpec progressSpec) {
        super(context, progressSpec);
    }

    @Override
    public final void draw(Canvas canvas) {
        // Skips drawing when the bounds are empty, the drawable is invisible or the canvas clip is
        // empty. getClipBounds also fills clipBounds.
        if (getBounds().isEmpty() || !isVisible() || !canvas.getClipBounds(this.clipBounds)) {
            return;
        }
        if (this.scaleProvider != null) {
            Settings.Global.getFloat(this.context.getContentResolver(), "animator_duration_scale", 1.0f);
        }
        // This save is paired with the restore at the end of draw.
        canvas.save();
        BaseIndicatorRenderer indicatorRenderer = this.indicatorDrawer;
        Rect bounds = getBounds();
        float growFraction = growFraction();
        ValueAnimator valueAnimator = this.showAnimator;
        boolean showRunning = valueAnimator != null && valueAnimator.isRunning();
        ValueAnimator valueAnimator2 = this.hideAnimator;
        // The renderer gets the bounds, the grow fraction and whether the show or hide animators
        // are running.
        indicatorRenderer.draw(canvas, bounds, growFraction, showRunning, valueAnimator2 != null && valueAnimator2.isRunning());
        ProgressSpec progressSpec = this.spec;
        int mode = progressSpec.mode;
        int alpha = this.alpha;
        boolean isSpec = progressSpec instanceof ProgressSpec;
        // false when the whole track is drawn in one pass instead of between segments
        boolean drawsGaps = !isSpec || mode != 0 || progressSpec.hasTrackGap(false);
        Paint paint = this.paint;
        if (!drawsGaps) {
            // The single pass fills the whole track from 0 to 1 in mode 0.
            this.indicatorDrawer.fillTrack(canvas, paint, 0.0f, 1.0f, progressSpec.trackColor, alpha, 0);
        } else if (isSpec) {
            // Fills from 0 to the first segment's start, then from the last segment's end to 1.
            IndicatorSegment firstSegment = (IndicatorSegment) ((ArrayList) this.indicatorSpec.data).get(0);
            IndicatorSegment lastSegment = (IndicatorSegment) AnchorTypes.elementFromEnd(1, (ArrayList) this.indicatorSpec.data);
            IndicatorRenderer indicatorRenderer2 = this.indicatorDrawer;
            if (indicatorRenderer2 != null) {
                indicatorRenderer2.fillTrack(canvas, paint, 0.0f, firstSegment.offsetX, progressSpec.trackColor, alpha, mode);
                this.indicatorDrawer.fillTrack(canvas, paint, lastSegment.offsetY, 1.0f, progressSpec.trackColor, alpha, mode);
            } else {
                canvas.save();
                lastSegment.getClass();
                canvas.rotate(0.0f);
                this.indicatorDrawer.fillTrack(canvas, paint, lastSegment.offsetY, firstSegment.offsetX + 1.0f, progressSpec.trackColor, alpha, mode);
                canvas.restore();
            }
        }
        // Draws each segment in list order, blending its color value with the drawable's alpha.
        for (int i3 = 0; i3 < ((ArrayList) this.indicatorSpec.data).size(); i3++) {
            IndicatorSegment segment = (IndicatorSegment) ((ArrayList) this.indicatorSpec.data).get(i3);
            // Velocity is refreshed on every segment each frame, so all segments share the current
            // value.
            segment.velocity = currentVelocity();
            IndicatorRenderer indicatorRenderer3 = this.indicatorDrawer;
            int segmentAlpha = this.alpha;
            indicatorRenderer3.getClass();
            int blendedColor = FloatUtil.blendColor(segment.width, segmentAlpha);
            // The renderer's state takes the segment's dismissed flag before the segment is drawn.
            indicatorRenderer3.state = segment.dismissed;
            float offsetX = segment.offsetX;
            float offsetY = segment.offsetY;
            int height = segment.height;
            indicatorRenderer3.drawSegment(canvas, paint, offsetX, offsetY, blendedColor, height, height, segment.scale, segment.velocity, true);
            // From the second segment on, fills the gap from the previous segment's end to this
            // segment's start.
            if (i3 > 0 && drawsGaps && isSpec) {
                IndicatorSegment previous = (IndicatorSegment) ((ArrayList) this.indicatorSpec.data).get(i3 - 1);
                this.indicatorDrawer.fillTrack(canvas, paint, previous.offsetY, segment.offsetX, progressSpec.trackColor, alpha, mode);
            }
        }
        canvas.restore();
    }

    @Override
    public final boolean updateVisibility(boolean visible, boolean restart, boolean animate) {
        // The return value is the base class result, which the spec calls below do not change.
        boolean changed = super.updateVisibility(visible, restart, animate);
        if (this.scaleProvider != null) {
            Settings.Global.getFloat(this.context.getContentResolver(), "animator_duration_scale", 1.0f);
        }
        if (!isRunning()) {
            // When the drawable is not running, the spec's onCreate is called.
            this.indicatorSpec.onCreate();
        }
        if (visible && animate) {
            // When becoming visible with animation, the spec's onHide is called.
            this.indicatorSpec.onHide();
        }
        return changed;
    }

    @Override
    public final int getIntrinsicHeight() {
        // The height is the renderer's indicator size, so it changes with the renderer.
        return this.indicatorDrawer.getIndicatorSize();
    }

    @Override
    public final int getIntrinsicWidth() {
        this.indicatorDrawer.getClass();
        // Returns -1, the Drawable value for no intrinsic width, so the drawable takes whatever
        // width it is given.
        return -1;
    }
}
