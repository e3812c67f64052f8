/* Stand-in for MPAndroidChart (com.github.mikephil.charting), which no registry serves: only the members the app calls. */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;

/** Draws each data set as straight lines between its points. */
public class LineChart extends BarLineChartBase<LineData> {
    public LineChart(Context context) { super(context); }
    public LineChart(Context context, AttributeSet attrs) { super(context, attrs); }

    @Override
    protected void drawData(Canvas canvas) {
        float maxX = 1f, maxY = 1f;
        for (LineDataSet set : data.getDataSets())
            for (Entry entry : set.getValues()) { maxX = Math.max(maxX, entry.getX()); maxY = Math.max(maxY, entry.getY()); }
        paint.setStyle(Paint.Style.STROKE);
        // Draws only straight segments scaled from zero to the largest x and y, ignoring the mode,
        // fill, circles and values that MPAndroidChart draws.
        for (LineDataSet set : data.getDataSets()) {
            paint.setColor(set.getColor(0));
            paint.setStrokeWidth(set.getLineWidth());
            for (int i = 1; i < set.getEntryCount(); i++) {
                Entry a = set.getEntryForIndex(i - 1), b = set.getEntryForIndex(i);
                canvas.drawLine(a.getX() / maxX * getWidth(), getHeight() - a.getY() / maxY * getHeight(),
                        b.getX() / maxX * getWidth(), getHeight() - b.getY() / maxY * getHeight(), paint);
            }
        }
    }
}
