/*
 * Abstract holder for a binding around one LineChart that exposes its StatisticNewCountViewModel
 * under two accessor names; subclasses supply the binding logic.
 */
package app.binding;

import android.view.View;

import com.github.mikephil.charting.charts.LineChart;

import androidx.databinding.ViewDataBinding;
import app.viewmodel.StatisticNewCountViewModel;

public abstract class ChartBindingBase extends ViewDataBinding {
    public final LineChart chart;
    public StatisticNewCountViewModel viewModel;

    /** The adapter's name for the bound view model; setting it rebinds the row. */
    public StatisticNewCountViewModel getCountViewModel() { return viewModel; }
    public void setCountViewModel(StatisticNewCountViewModel countViewModel) { viewModel = countViewModel; invalidateAll(); }

    public ChartBindingBase(View root, LineChart lineChart) {
        // Reserves one observable slot for subclass registrations.
        super(null, root, 1);
        chart = lineChart;
    }
}
