package com.belralio.box.ui.customviews.holder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.belralio.box.R
import com.belralio.box.databinding.ItemStatisticBinding

/**
 * The item_statistic row, inflated detached from parent; RecyclerView attaches it when the holder is bound.
 */
class ItemStatisticViewHolder(private val parent: ViewGroup,
                              val binding: ItemStatisticBinding = DataBindingUtil.inflate(
                                  LayoutInflater.from(parent.context),
                                  R.layout.item_statistic,
                                  parent,
                                  false),
) : RecyclerView.ViewHolder(binding.root)
