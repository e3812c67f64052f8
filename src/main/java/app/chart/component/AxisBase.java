package app.chart.component;

import android.graphics.Color;

import chart.format.DecimalValueFormatter;
import chart.format.ValueFormatter;
import utils.ChartUtils;

import java.text.DecimalFormat;
import java.util.ArrayList;

/**
 * base class of all axes
 */
public abstract class AxisBase extends ComponentBase {


    // Cached formatter for the axis labels, rebuilt when the number of decimals changes
    public DecimalValueFormatter formatter;
    /**
     * the number of decimals to format to
     */
    public int decimals;
    /**
     * Rotation applied to the axis labels.
     */
    public int labelRotation;
    /**
     * the color of the labels on this axis
     */
    public final int labelColor = Color.GRAY;
    /**
     * the width of the grid lines
     */
    public final float lineWidth = 1f;
    /**
     * the color of the line that makes up the axis line
     */
    public final int axisLineColor = Color.GRAY;
    /**
     * the width of the axis line
     */
    public final float axisLineWidth = 1f;
    /**
     * the actual array of entries
     */
    public float[] entries = new float[]{};
    /**
     * the number of labels on the axis
     */
    public final int labelCount = 6;
    /**
     * Granularity of the axis values; defaults to 1.
     */
    public float granularity = 1f;
    /**
     * flag indicating if axis values should be
     * inverted on the axis
     */
    public boolean inverted = false;

    // whether the line alongside the axis is drawn
    public boolean drawAxisLine = true;

    /**
     * Whether the axis labels are drawn.
     */
    public boolean drawLabels = true;
    /**
     * flag indicating if the grid lines for this axis
     * should be drawn
     */
    public final boolean drawGridLines = true;
    /**
     * flag indicating if the labels are centered
     */
    public final boolean centerLabels = true;
    /**
     * extra space subtracted from the data minimum
     */
    public float startOffset = 0f;
    /**
     * extra space added to the data maximum
     */
    public float endOffset = 0f;
    /**
     * This flag indicates if the axis minimum is kept as set
     * instead of being calculated from the data.
     */
    public boolean customRange = false;
    /**
     * the maximum value of this axis
     */
    public float axisMaximum = 0f;
    /**
     * the minimum value of this axis
     */
    public float axisMinimum = 0f;
    /**
     * the total range of values this axis covers
     */
    public float axisRange = 0f;


    /**
     * list of limit lines of the axis
     */
    public final ArrayList limitLines = new ArrayList<>();

    /**
     * Sizes are converted from dp, so they depend on the display density.
     */
    public AxisBase() {
        super();
        // 文字大小
        this.textSize = ChartUtils.convertDpToPixel(10f);
        // 文字偏移
        this.xOffset = ChartUtils.convertDpToPixel(5f);
        this.yOffset = ChartUtils.convertDpToPixel(5f);
    }


    /**
     * Widens the data range by the start and end offsets, or keeps the current minimum when
     * customRange is set. For example data 2..8 with offsets 1 gives an axis of 1..9 and a range
     * of 8.
     */
    public void calculate(float dataMin, float dataMax) {

        // if custom, use value as is, else use data value
        float min = customRange ? axisMinimum : (dataMin - startOffset);
        // The maximum always comes from the data; customRange only pins the minimum.
        float max = dataMax + endOffset;

        // temporary range (before calculations)
        final float range = Math.abs(max - min);

        // in case all values are equal
        if (range == 0f) {
            // Equal values would give a zero range, so the axis is widened by one on each side.
            // For example 5..5 becomes 4..6.
            max = max + 1f;
            min = min - 1f;
        }

        // Written back only after the zero-range check, so axisMinimum and axisMaximum never end
        // up equal here.
        axisMinimum = min;
        axisMaximum = max;

        // axis range
        axisRange = Math.abs(max - min);
    }

    /**
     * Returns the label that is the longest in the list of labels.
     */
    public final String getLongestLabel() {

        // Stays empty when there are no entries, so the caller measures an empty string.
        String longest = "";

        for (int i = 0; i < entries.length; i++) {
            final String text = getFormattedLabel(i);

            // Only a strictly longer label replaces the current one, so the first of several
            // equally long labels wins.
            if (text != null && longest.length() < text.length()) {
                longest = text;
            }
        }

        return longest;
    }

    /**
     * Returns the formatted label at the specified index, or an empty string if the index is
     * out of range.
     *
     * @param index the label at the specified index
     */
    public final String getFormattedLabel(int index) {
        // Indices outside the entries array give an empty string instead of throwing.
        return (index < 0 || index >= entries.length)
                ? ""
                : getDecimalFormatter().formatValue(entries[index]);
    }

    /**
     * Returns the formatter used for the axis labels. It is created again whenever the number
     * of decimals no longer matches the cached one.
     */
    public final ValueFormatter getDecimalFormatter() {
        // The cached formatter is rebuilt only when decimals changes, so changing decimals takes
        // effect on the next label.
        if ((formatter == null) || (formatter.digits != decimals)) {
            int digits = decimals;
            DecimalValueFormatter created = new DecimalValueFormatter();
            created.digits = digits;
            StringBuffer pattern = new StringBuffer();
            // Builds the fraction part of the pattern. For example 2 decimals gives ".00", and 0
            // decimals gives no decimal point at all.
            for (int i = 0; i < digits; i++) {
                if (i == 0) {
                    pattern.append(".");
                }
                pattern.append("0");
            }
            // Grouping separators and at least one integer digit, so 1234.5 with 2 decimals prints
            // as "1,234.50" in an English locale.
            created.decimalFormat = new DecimalFormat("###,###,###,##0" + pattern.toString());
            formatter = created;
        }
        return formatter;
    }


    /**
     * sets the axis minimum to 0, calculated automatically otherwise
     */
    public final void useZeroMinimum() {
        // Pins the minimum at zero so later calculate calls keep it instead of using the data.
        this.customRange = true;
        this.axisMinimum = 0;
        // Uses the current axisMaximum, which calculate replaces on its next run.
        this.axisRange = Math.abs(axisMaximum - 0);
    }
}
