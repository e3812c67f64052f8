/* Stand-in for MPAndroidChart (com.github.mikephil.charting), which no registry serves: only the members the app calls. */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;

/** Draws each entry as a slice of a circle, sized by its share of the total. */
public class PieChart extends Chart<PieData> {
    private boolean usePercentValues;
    private boolean drawHoleEnabled = true;
    /**
     * Defaults to 0, a fully transparent colour, so the hole paints nothing until a colour is set,
     * while MPAndroidChart paints it white by default.
     */
    private int holeColor;
    private int transparentCircleColor;
    private int transparentCircleAlpha;
    private float holeRadius = 50f;
    private float transparentCircleRadius = 55f;
    private float entryLabelTextSize = 13f;

    public PieChart(Context context) { super(context); }
    public PieChart(Context context, AttributeSet attrs) { super(context, attrs); }

    public void setUsePercentValues(boolean enabled) { usePercentValues = enabled; }
    public boolean isUsePercentValuesEnabled() { return usePercentValues; }
    public boolean isDrawHoleEnabled() { return drawHoleEnabled; }
    public void setDrawHoleEnabled(boolean enabled) { drawHoleEnabled = enabled; }
    public int getHoleColor() { return holeColor; }
    public void setHoleColor(int color) { holeColor = color; }
    public void setTransparentCircleColor(int color) { transparentCircleColor = color; }
    public void setTransparentCircleAlpha(int alpha) { transparentCircleAlpha = alpha; }
    public float getHoleRadius() { return holeRadius; }
    public void setHoleRadius(float percent) { holeRadius = percent; }
    public float getTransparentCircleRadius() { return transparentCircleRadius; }
    public void setTransparentCircleRadius(float percent) { transparentCircleRadius = percent; }
    public float getEntryLabelTextSize() { return entryLabelTextSize; }
    public void setEntryLabelTextSize(float size) { entryLabelTextSize = size; }

    @Override
    protected void drawData(Canvas canvas) {
        float size = Math.min(getWidth(), getHeight());
        RectF bounds = new RectF((getWidth() - size) / 2, (getHeight() - size) / 2, (getWidth() + size) / 2, (getHeight() + size) / 2);
        for (PieDataSet set : data.getDataSets()) {
            float total = 0f;
            for (PieEntry entry : set.getValues()) total += entry.getValue();
            float start = 0f;
            // Slices start at 0 degrees, the right side, not at MPAndroidChart's default rotation
            // of 270, the top, and labels, percent values and slice spacing are ignored here.
            for (int i = 0; total > 0 && i < set.getEntryCount(); i++) {
                float sweep = 360f * set.getEntryForIndex(i).getValue() / total;
                paint.setColor(set.getColor(i));
                canvas.drawArc(bounds, start, sweep, true, paint);
                start += sweep;
            }
        }
        if (drawHoleEnabled) {
            paint.setColor(holeColor);
            canvas.drawCircle(bounds.centerX(), bounds.centerY(), size / 2 * holeRadius / 100f, paint);
        }
    }
}
