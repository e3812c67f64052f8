package chart.format;

import com.github.mikephil.charting.charts.PieChart;

import java.text.DecimalFormat;

/**
 * Formats values with one decimal digit; the percent sign is appended
 * when the chart shows percent values.
 */
public final class PercentValueFormatter extends ValueFormatter
{
    public final DecimalFormat format;

    public final PieChart chart;

    public PercentValueFormatter(PieChart chart)
    {
        super();
        this.format = new DecimalFormat("###,###,##0.0");
        this.chart = chart;
    }

    /**
     * Always appends " %" after the value with one decimal digit, e.g. 12.345 gives "12.3 %".
     */
    @Override
    public String formatValue(float value) {
        return format.format(value) + " %";
    }

    @Override
    public String getFormattedValue(float value)
    {
        // With no chart, or percent values off, the value is shown without the percent sign.
        if (chart != null && chart.isUsePercentValuesEnabled())
            return formatValue(value);
        else
            return format.format(value);
    }
}
