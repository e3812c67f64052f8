/*
 * Inflates item_statistic_line_chart with DataBindingUtil as a ChartBindingBase and wraps its root
 * as a RecyclerView holder whose binding the adapter fills.
 */
package app.box.holder;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.ChartBindingBase;
import com.belralio.box.R;
import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;

public final class StatisticLineChartViewHolder extends RecyclerView.ViewHolder {

    public final ChartBindingBase binding;

    public StatisticLineChartViewHolder(ViewGroup parent) {
        this((ChartBindingBase) DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_statistic_line_chart, parent, false));
    }

    /**
     * Private, so every holder gets its binding from the public constructor's inflation.
     */
    private StatisticLineChartViewHolder(ChartBindingBase binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
