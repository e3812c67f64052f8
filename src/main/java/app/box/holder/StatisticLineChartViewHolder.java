package app.box.holder;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.ChartBindingBase;
import com.belralio.box.R;
import com.belralio.box.datasources.local.HashUtils;

/**
 * Holds the binding for the item_statistic_line_chart layout, inflated into the given parent.
 */
public final class StatisticLineChartViewHolder extends RecyclerView.ViewHolder {

    public final ChartBindingBase binding;

    public StatisticLineChartViewHolder(ViewGroup parent) {
        // The inflated result is cast to ChartBindingBase.
        this((ChartBindingBase) HashUtils.inflateBinding(parent, R.layout.item_statistic_line_chart, parent, "inflate(...)"));
    }

    private StatisticLineChartViewHolder(ChartBindingBase binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
