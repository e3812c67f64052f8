/*
 * Exposes a chart's data, Y-axis minimum and maximum, maximum visible count and highlight
 * distance.
 */
package chart;

import com.github.mikephil.charting.data.ChartData;

public interface ChartDataProvider {

    ChartData getData();

    float getYChartMax();

    float getYChartMin();

    int getMaxVisibleCount();

    float getMaxHighlightDistance();
}
