package app.binding;

import android.view.View;

import com.github.mikephil.charting.charts.PieChart;

import androidx.databinding.ViewDataBinding;
import app.viewmodel.StatisticCountViewModel;

/**
 * Base for a pie-chart row. One observed slot is reserved for the subclass.
 */
public abstract class PieChartBinding extends ViewDataBinding {

    public final PieChart chart;
    public StatisticCountViewModel item;

    /** The adapter's name for the bound view model; setting it rebinds the row. */
    public StatisticCountViewModel getCountViewModel() { return item; }
    public void setCountViewModel(StatisticCountViewModel viewModel) { item = viewModel; invalidateAll(); }

    public PieChartBinding(View root, PieChart chart) {
        // 1 observed field, so only slot 0 may be passed to updateLiveDataRegistration.
        super(null, root, 1);
        this.chart = chart;
    }

}
