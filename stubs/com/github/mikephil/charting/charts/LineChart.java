/*
 * A plain view that draws the axis lines, left-axis ticks, data lines, axis labels and
 * description; unlike the library it draws no legend, grid lines, value circles, value texts or
 * right axis.
 */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import android.graphics.Path;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

import java.util.List;

/**
 * Stand-in for MPAndroidChart's LineChart (the library is served only from JitPack, which this
 * build cannot reach; see stubs/README.md). It is a plain view with the chart's two axes; it draws
 * them plainly: the left axis with one tick per label and the x axis along the bottom; with data
 * set (setData) it draws each data set's line over the axes' ranges, filled below when the set
 * asks for it, the axis labels through their formatters and the description text.
 */
public class LineChart extends View {
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    private final Description description = new Description();
    private final Legend legend = new Legend();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private LineData data;
    private OnChartValueSelectedListener selectionListener;

    public LineChart(Context context) {
        this(context, null);
    }

    public LineChart(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LineChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        paint.setColor(Color.GRAY);
        paint.setStrokeWidth(getResources().getDisplayMetrics().density);
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public Description getDescription() {
        return description;
    }

    public Legend getLegend() {
        return legend;
    }

    /** As the library: the axes take the data's range for each end not fixed. */
    public void setData(LineData data) {
        this.data = data;
        if (data != null) {
            data.calcMinMax();
            xAxis.calculate(data.getXMin(), data.getXMax());
            axisLeft.calculate(data.getYMin(), data.getYMax());
            axisRight.calculate(data.getYMin(), data.getYMax());
        }
        invalidate();
    }

    public LineData getData() {
        return data;
    }

    /**
     * The listener is only stored: with no touch handling here it is never called, unlike the
     * library, which calls it when a value is tapped.
     */
    public void setOnChartValueSelectedListener(OnChartValueSelectedListener listener) {
        this.selectionListener = listener;
    }

    public OnChartValueSelectedListener getOnChartValueSelectedListener() {
        return selectionListener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float left = getPaddingLeft();
        float bottom = getHeight() - getPaddingBottom();
        float top = getPaddingTop();
        canvas.drawLine(left, top, left, bottom, paint);
        canvas.drawLine(left, bottom, getWidth() - getPaddingRight(), bottom, paint);
        int labels = axisLeft.getLabelCount();
        float tick = 4 * getResources().getDisplayMetrics().density;
        for (int i = 0; i < labels; i++) {
            float y = bottom - (bottom - top) * i / (labels - 1);
            canvas.drawLine(left, y, left + tick, y, paint);
        }
        float right = getWidth() - getPaddingRight();
        // With no data only the axes and ticks show, where the library draws its no-data text
        // instead.
        if (data != null) {
            drawData(canvas, left, top, right, bottom);
        }
        if (description.isEnabled() && description.getText() != null) {
            textPaint.setColor(description.getTextColor());
            textPaint.setTextSize(description.getTextSize());
            textPaint.setTextAlign(Paint.Align.RIGHT);
            canvas.drawText(description.getText(), right, bottom - tick, textPaint);
        }
    }

    private void drawData(Canvas canvas, float left, float top, float right, float bottom) {
        float xMin = xAxis.getAxisMinimum();
        float xRange = xAxis.getAxisMaximum() - xMin;
        float yMin = axisLeft.getAxisMinimum();
        float yRange = axisLeft.getAxisMaximum() - yMin;
        if (xRange <= 0f) xRange = 1f;
        if (yRange <= 0f) yRange = 1f;
        for (LineDataSet set : data.getDataSets()) {
            List<Entry> entries = set.getEntries();
            if (entries.isEmpty()) continue;
            Path line = new Path();
            // Points are always joined by straight segments, so the set's Mode, such as
            // CUBIC_BEZIER, is ignored here, unlike the library.
            for (int i = 0; i < entries.size(); i++) {
                Entry e = entries.get(i);
                float x = left + (e.getX() - xMin) / xRange * (right - left);
                float y = bottom - (e.getY() - yMin) / yRange * (bottom - top);
                if (i == 0) line.moveTo(x, y); else line.lineTo(x, y);
            }
            if (set.isDrawFilledEnabled()) {
                Path fill = new Path(line);
                fill.lineTo(left + (entries.get(entries.size() - 1).getX() - xMin) / xRange * (right - left), bottom);
                fill.lineTo(left + (entries.get(0).getX() - xMin) / xRange * (right - left), bottom);
                fill.close();
                linePaint.setStyle(Paint.Style.FILL);
                linePaint.setColor(set.getColor());
                linePaint.setAlpha(set.getFillAlpha());
                canvas.drawPath(fill, linePaint);
            }
            linePaint.setStyle(Paint.Style.STROKE);
            linePaint.setColor(set.getColor());
            linePaint.setStrokeWidth(set.getLineWidth());
            canvas.drawPath(line, linePaint);
        }
        // The x labels always go below the bottom edge whatever the axis position, unlike the
        // library, which places them by XAxis position.
        drawLabels(canvas, xAxis, left, right, bottom, true);
        drawLabels(canvas, axisLeft, top, bottom, left, false);
    }

    /** The axis' labels, evenly spread over its range, each given its text by the formatter. */
    private void drawLabels(Canvas canvas, com.github.mikephil.charting.components.AxisBase axis, float from, float to, float at, boolean horizontal) {
        if (!axis.isEnabled() || !axis.isDrawLabelsEnabled()) return;
        int count = axis.getLabelCount();
        float min = axis.getAxisMinimum();
        float step = (axis.getAxisMaximum() - min) / (count - 1);
        textPaint.setColor(axis.getTextColor());
        textPaint.setTextSize(axis.getTextSize());
        textPaint.setTextAlign(horizontal ? Paint.Align.CENTER : Paint.Align.LEFT);
        for (int i = 0; i < count; i++) {
            float value = min + step * i;
            String text = axis.getValueFormatter().getAxisLabel(value, axis);
            float pos = horizontal ? from + (to - from) * i / (count - 1) : to - (to - from) * i / (count - 1);
            if (horizontal) {
                canvas.drawText(text, pos, at + axis.getTextSize(), textPaint);
            } else {
                canvas.drawText(text, at, pos, textPaint);
            }
        }
    }
}
