/* Stand-in for MPAndroidChart (com.github.mikephil.charting), which no registry serves: only the members the app calls. */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.ChartData;

/** Shown in a layout only; the app gives it no data. */
public class HorizontalBarChart extends BarLineChartBase<ChartData<?>> {
    public HorizontalBarChart(Context context) { super(context); }
    public HorizontalBarChart(Context context, AttributeSet attrs) { super(context, attrs); }

    /**
     * Draws no bars, unlike MPAndroidChart.
     */
    @Override
    protected void drawData(Canvas canvas) {}
}
