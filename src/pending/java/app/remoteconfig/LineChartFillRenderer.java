/*
 * Draws value labels and area fills for a line chart. drawValues reads each visible data set's
 * entries in the sampled index range. It maps them to screen pixels through the transformer's
 * combined matrices and writes formatted labels above points that lie inside the content area.
 * drawFill closes a traced line path down to the fill level. It then paints the enclosed area with
 * either a drawable or a translucent color, clipped so nothing spills outside the path. Both rely
 * on sampleRecord holding the current visible index window, which drawValues refreshes per set.
 */
package app.remoteconfig;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.DisplayMetrics;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.Entry;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;

public final class LineChartFillRenderer extends ChartDataRenderer
{
    public SampleRecord   sampleRecord;
    public Path           linePath;
    public LineChart      LineChart;
    public Paint          circlePaint;
    public WeakReference  bitmapRef;
    public Canvas         bitmapCanvas;
    public Bitmap.Config  bitmapConfig;
    public Path           cubicPath;
    public Path           cubicFillPath;
    public float[]        lineBuffer;
    public Path           fillPath;
    public HashMap        circleCache;
    public float[]        circleBuffer;

    @Override
    public final void drawValues(final Canvas canvas)
    {
        // Animation, paint, sample window and viewport are shared renderer state that is read for
        // every data set.
        final ChartAnimation animation = this.animation;
        final Paint valuePaint = this.valuePaint;
        final SampleRecord sampleRecord = this.sampleRecord;
        final LineChart lineChart = this.LineChart;
        final float entryCount = lineChart.getData().getEntryCount();
        final float maxVisibleCount = lineChart.getMaxVisibleCount();
        final ChartViewport viewport = (ChartViewport)this.viewport;
        // Value labels are only drawn while few enough entries are visible.
        if (entryCount < maxVisibleCount * viewport.scaleX)
        {
            final ArrayList dataSets = lineChart.getLineData().mDataSets;
            for (int setIndex = 0; setIndex < dataSets.size(); setIndex++)
            {
                final LineSeries set = (LineSeries)dataSets.get(setIndex);
                // Sets that are hidden, draw neither values nor icons, or have no entries are
                // skipped entirely.
                if (set.visible && (set.drawValues || set.drawIcons) && set.entries.size() >= 1)
                {
                    valuePaint.setTypeface(null);
                    valuePaint.setTextSize(set.valueTextSize);
                    final ValueTransformer transformer = lineChart.getTransformer(set.axisDependency);
                    // Labels sit above each point by 1.75 times the circle radius, truncated to an
                    // int. Without a circle hole this is halved with integer division: radius 4
                    // gives 7, then 3.
                    int labelOffset = (int)(set.circleRadius * 1.75f);
                    if (!set.drawCircleHole)
                    {
                        labelOffset /= 2;
                    }
                    // Refreshes min, max and range for this set; all later index arithmetic in
                    // this pass depends on this call.
                    sampleRecord.update(lineChart, set);
                    animation.getClass();
                    final int min = sampleRecord.min;
                    // Two floats, x then y, per entry from min to max inclusive: min 10 and max 14
                    // gives 10 floats.
                    final int bufferSize = ((int)((sampleRecord.max - min) * 1.0f) + 1) * 2;
                    float[] buffer = (float[])transformer.valueBuffer;
                    // The buffer is cached on the transformer and replaced only when its size
                    // differs, so sets sharing a transformer reuse or resize the same array.
                    if (buffer.length != bufferSize)
                    {
                        buffer = new float[bufferSize];
                        transformer.valueBuffer = buffer;
                    }
                    for (int k = 0; k < bufferSize; k += 2)
                    {
                        // A missing entry leaves a (0, 0) pair, which is still mapped and
                        // bounds-checked below.
                        final Entry entry = set.getEntryForIndex(k / 2 + min);
                        if (entry != null)
                        {
                            buffer[k] = entry.x;
                            buffer[k + 1] = entry.y * 1.0f;
                        }
                        else
                        {
                            buffer[k] = 0.0f;
                            buffer[k + 1] = 0.0f;
                        }
                    }
                    // Points go through the value matrix, then the touch matrix, then the offset
                    // matrix; postConcat applies each one after the previous, so reordering these
                    // calls would change where labels land.
                    final Matrix matrix = (Matrix)transformer.tempMatrix;
                    matrix.set((Matrix)transformer.valueMatrix);
                    matrix.postConcat(((ChartViewport)transformer.viewport).touchMatrix);
                    matrix.postConcat((Matrix)transformer.offsetMatrix);
                    matrix.mapPoints(buffer);
                    ValueLabelFormatter formatter = set.valueFormatter;
                    if (formatter == null)
                    {
                        formatter = ChartUtils.DEFAULT_FORMATTER;
                    }
                    final PooledPoint iconsOffset = set.iconsOffset;
                    // A pooled point holds the icon offset converted from dp to pixels; it must be
                    // released to the pool once the loop ends.
                    final PooledPoint offset = (PooledPoint)PooledPoint.POOL.acquire();
                    offset.x = iconsOffset.x;
                    offset.y = iconsOffset.y;
                    offset.x = ChartUtils.dpToPx(offset.x);
                    offset.y = ChartUtils.dpToPx(offset.y);
                    for (int k = 0; k < buffer.length; k += 2)
                    {
                        final float x = buffer[k];
                        final float y = buffer[k + 1];
                        // Stops at the first point past the right edge, so entries after it in the
                        // buffer are not labelled; points left of the left edge are skipped but do
                        // not end the loop.
                        if (!viewport.isInBoundsRight(x))
                        {
                            break;
                        }
                        if (viewport.isInBoundsLeft(x))
                        {
                            final RectF contentRect = viewport.contentRect;
                            // The bottom test uses y truncated toward zero to two decimals: y =
                            // 100.456 is compared as 100.45.
                            if (contentRect.top <= y && contentRect.bottom >= (int)(y * 100.0f) / 100.0f)
                            {
                                final int index = k / 2;
                                final Entry entry = set.getEntryForIndex(sampleRecord.min + index);
                                if (set.drawValues)
                                {
                                    formatter.getClass();
                                    final String label = formatter.format(entry.y);
                                    final ArrayList colors = set.valueColors;
                                    // Label colors cycle through the set's list by position within
                                    // the window: with 3 colors, index 4 uses color 1.
                                    valuePaint.setColor(((Integer)colors.get(index % colors.size())).intValue());
                                    canvas.drawText(label, x, y - labelOffset, valuePaint);
                                }
                                entry.getClass();
                            }
                        }
                    }
                    PooledPoint.POOL.release(offset);
                }
            }
        }
    }

    /**
     * Expects the path to already trace the line from the first to the last sampled entry in value
     * coordinates. It adds two segments down to the fill level at the last and first entry x,
     * closes the shape, and only then maps it to pixels.
     */
    public final void drawFill(final Canvas canvas, final LineSeries set, final Path path, final ValueTransformer transformer, final SampleRecord sampleRecord)
    {
        final FillLevelProvider fillLevelProvider = set.fillLevelProvider;
        final LineChart lineChart = this.LineChart;
        fillLevelProvider.getClass();
        final float fillLevel = FillLevelProvider.getFillLevel(set, lineChart);
        final int min = sampleRecord.min;
        // range + min is the index of the last entry in the sampled window.
        final float endX = set.getEntryForIndex(sampleRecord.range + min).x;
        path.lineTo(endX, fillLevel);
        path.lineTo(set.getEntryForIndex(min).x, fillLevel);
        path.close();
        transformer.mapPath(path);
        final GradientDrawable fillDrawable = set.fillDrawable;
        // A fill drawable takes priority; the color and alpha settings are used only when it is
        // null.
        if (fillDrawable != null)
        {
            this.drawFillDrawable(canvas, path, fillDrawable);
            return;
        }
        final int fillColor = set.fillColor;
        // The fill alpha replaces the top byte of the fill color: color 0xFF3366CC with alpha 0x55
        // paints 0x553366CC.
        final int alphaBits = set.fillAlpha << 24;
        final DisplayMetrics displayMetrics = ChartUtils.displayMetrics;
        // Saving before the clip and restoring to that count afterwards keeps the path clip from
        // affecting later drawing.
        final int save = canvas.save();
        canvas.clipPath(path);
        canvas.drawColor(fillColor & 0xFFFFFF | alphaBits);
        canvas.restoreToCount(save);
    }

    /**
     * Stretches the drawable over the whole content rectangle with bounds truncated to ints, but
     * the clip limits visible painting to the path.
     */
    public final void drawFillDrawable(final Canvas canvas, final Path path, final Drawable drawable)
    {
        final DisplayMetrics displayMetrics = ChartUtils.displayMetrics;
        final int save = canvas.save();
        canvas.clipPath(path);
        final RectF contentRect = ((ChartViewport)this.viewport).contentRect;
        drawable.setBounds((int)contentRect.left, (int)contentRect.top, (int)contentRect.right, (int)contentRect.bottom);
        drawable.draw(canvas);
        canvas.restoreToCount(save);
    }

    /**
     * Both arguments go straight to the base renderer constructor; the fields above start unset
     * and are not filled here.
     */
    public LineChartFillRenderer(final int kind, final Object source)
    {
        super(kind, source);
    }
}
