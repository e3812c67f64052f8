package app.box.holder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.belralio.box.R
import app.binding.PieChartBindingBase

/**
 * The item_statistic_price_pie_chart row (the binding class the data binder maps it to), inflated detached from parent; RecyclerView attaches it when the holder is bound.
 */
class StatisticPricePieChartHolder(private val parent: ViewGroup,
                             val binding: PieChartBindingBase = DataBindingUtil.inflate(
                                 LayoutInflater.from(parent.context),
                                 R.layout.item_statistic_price_pie_chart,
                                 parent,
                                 false),
) : RecyclerView.ViewHolder(binding.root)
