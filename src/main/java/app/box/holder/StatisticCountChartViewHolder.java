/*
 * Inflates item_statistic_count_chart with DataBindingUtil as a PieChartBinding and wraps its root
 * as a RecyclerView holder whose binding the adapter fills.
 */
package app.box.holder;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.PieChartBinding;
import com.belralio.box.R;
import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;

public final class StatisticCountChartViewHolder extends RecyclerView.ViewHolder {

    public final PieChartBinding binding;

    public StatisticCountChartViewHolder(ViewGroup parent) {
        // Passing false leaves attaching to RecyclerView, while parent still supplies the layout
        // params.
        this((PieChartBinding) DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_statistic_count_chart, parent, false));
    }

    private StatisticCountChartViewHolder(PieChartBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
