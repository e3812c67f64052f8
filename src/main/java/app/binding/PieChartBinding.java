package app.binding;

import android.view.View;

import com.github.mikephil.charting.charts.PieChart;

import r0.h_2;
import app.viewmodel.StatisticCountViewModel;

/**
 * Base for a pie-chart row. One observed slot is reserved for the subclass.
 */
public abstract class PieChartBinding extends h_2 {

    public final PieChart chart;
    public StatisticCountViewModel item;

    public PieChartBinding(View root, PieChart chart) {
        // 1 observed field, so only slot 0 may be passed to Q.
        super(1, root, null);
        this.chart = chart;
    }

}
