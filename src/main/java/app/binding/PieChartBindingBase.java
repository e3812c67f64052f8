package app.binding;

import android.view.View;


import com.github.mikephil.charting.charts.PieChart;

/**
 * Base binding for views with PieChart from MPAndroidChart.
 */
public abstract class PieChartBindingBase
        extends BindingBase {

    public final PieChart pieChart;

    /** The adapter's name for the chart. */
    public PieChart getChart() { return pieChart; }

    public PieChartBindingBase(View view, PieChart pieChart) {
        // No observable slots are reserved.
        super(0, view, null);
        this.pieChart = pieChart;
    }
}
