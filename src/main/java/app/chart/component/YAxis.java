package app.chart.component;

/**
 * Settings of the y-axis.
 **/
public final class YAxis extends AxisBase {

    /**
     * Settings of the y-axis labels, grid lines and label height.
     */
    public int showLabels = 0;

    public int showGridLines = 0;

    public int labelHeight = 0;
}
