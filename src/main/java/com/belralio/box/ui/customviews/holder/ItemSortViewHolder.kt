package com.belralio.box.ui.customviews.holder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.belralio.box.R
import com.belralio.box.databinding.ItemSortModelBinding

/**
 * The item_sort_model row, inflated detached from parent; RecyclerView attaches it when the holder is bound.
 */
class ItemSortViewHolder(private val parent: ViewGroup,
                         val binding: ItemSortModelBinding = DataBindingUtil.inflate(
                             LayoutInflater.from(parent.context),
                             R.layout.item_sort_model,
                             parent,
                             false),
) : RecyclerView.ViewHolder(binding.root)
