package app.chart.component;

import android.graphics.Paint;
import android.util.DisplayMetrics;

import utils.ChartUtils;

/**
 * Class representing the x-axis labels settings.
 */
public final class XAxis extends AxisBase {

    /**
     * the position of the x-labels relative to the chart
     */
    public final int position;
    /**
     * Both ends of the axis always get padding in calculate.
     */
    public final boolean hasMinimum = true;

    public final boolean hasMaximum = true;
    public final float minimumPadding = 10f;
    public final float maximumPadding = 10f;

    public int mode = 1;
    public final float maxWidth = Float.POSITIVE_INFINITY;
    /**
     * Position is fixed when the axis is built.
     */
    public XAxis(int position) {
        super();
        this.position = position;
        // bring the default value down
        this.yOffset = 0f;
    }

    /**
     * Unlike the base class, no start or end offsets are used; the range is padded by a percentage
     * of itself instead.
     */
    @Override
    public final void calculate(float dataMin, float dataMax) {
        float min = dataMin;
        float max = dataMax;


        // in case all values are equal
        if (Math.abs(max - min) == 0f) {
            max = max + 1f;
            min = min - 1f;
        }

        // Calculate minimum / maximum based on offsets
        final float range = Math.abs(max - min);

        // Pads 10 percent of the range on each side. For example data 0..100 gives an axis of
        // -10..110.
        float minOffset = (range / 100f) * maximumPadding;
        float maxOffset = (range / 100f) * minimumPadding;

        // With customRange set, the minimum stays as it is and only the maximum moves.
        this.axisMinimum = customRange ? this.axisMinimum : min - minOffset;
        this.axisMaximum = max + maxOffset;

        this.axisRange = Math.abs(this.axisMaximum - this.axisMinimum);

    }

    /**
     * Returns the width in pixels that the X axis labels need
     */
    public final float getRequiredWidth(Paint labelPaint) {
        // Sets the text size on the paint passed in before measuring, so that paint keeps this
        // axis's size afterwards.
        labelPaint.setTextSize(textSize);
        DisplayMetrics metrics = ChartUtils.metrics;
        int labelWidth = (int) labelPaint.measureText(getLongestLabel());
        float width = labelWidth + xOffset * 2.f;
        float max = this.maxWidth;
        // A finite positive limit is in dp and converted to pixels; with the default infinite
        // limit the measured width is used.
        if (max > 0.0 && max != Float.POSITIVE_INFINITY) {
            max = ChartUtils.convertDpToPixel(max);
        }
        // Never negative. When there is no positive limit, the width is the label width plus
        // xOffset on both sides.
        return Math.max(0f, Math.min(width, !(max > 0.0) ? width : max));
    }

    /**
     * Returns true if drawing the grid lines is enabled for this axis.
     */
    public final boolean isDrawingEnabled() {
        // Mode 1 is the only mode in which the grid lines are drawn.
        return this.enabled && this.drawGridLines && this.mode == 1;
    }
}
