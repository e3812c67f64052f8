package app.binding;

import android.view.View;

import com.github.mikephil.charting.charts.LineChart;

import androidx.databinding.ViewDataBinding;
import app.viewmodel.StatisticNewCountViewModel;

public abstract class ChartBindingBase extends ViewDataBinding {
    public final LineChart chart;
    public StatisticNewCountViewModel viewModel;

    public ChartBindingBase(View root, LineChart lineChart) {
        // One observed slot is registered for the chart binding.
        super(null, root, 1);
        chart = lineChart;
    }
}
