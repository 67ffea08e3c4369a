package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;

/**
 * Stand-in for MPAndroidChart's LineChart (the library is served only from JitPack, which this
 * build cannot reach; see stubs/README.md). It is a plain view with the chart's two axes; it draws
 * them plainly: the left axis with one tick per label and the x axis along the bottom. No caller
 * in the build hands it data yet.
 */
public class LineChart extends View {
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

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
    }
}
