/* Stand-in for MPAndroidChart (com.github.mikephil.charting), which no registry serves: only the members the app calls. */
package com.github.mikephil.charting.formatter;

import com.github.mikephil.charting.charts.PieChart;

import java.text.DecimalFormat;

/** One decimal digit, with " %" when the pie chart shows percent values. */
public class PercentFormatter extends ValueFormatter {
    private final DecimalFormat format = new DecimalFormat("###,###,##0.0");
    private final PieChart chart;

    public PercentFormatter(PieChart chart) { this.chart = chart; }

    @Override
    public String getFormattedValue(float value) {
        // MPAndroidChart always adds the percent sign here.
        return chart != null && chart.isUsePercentValuesEnabled() ? format.format(value) + " %" : format.format(value);
    }
}
