package app.binding;

import android.view.View;

import com.github.mikephil.charting.charts.LineChart;

import r0.h_2;
import app.viewmodel.StatisticNewCountViewModel;

public abstract class ChartBindingBase extends h_2 {
    public final LineChart chart;
    public StatisticNewCountViewModel viewModel;

    public ChartBindingBase(View root, LineChart lineChart) {
        // One observed slot is registered for the chart binding.
        super(1, root, null);
        chart = lineChart;
    }
}
