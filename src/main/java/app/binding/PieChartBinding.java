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

    public PieChartBinding(View root, PieChart chart) {
        // 1 observed field, so only slot 0 may be passed to Q.
        super(null, root, 1);
        this.chart = chart;
    }

}
