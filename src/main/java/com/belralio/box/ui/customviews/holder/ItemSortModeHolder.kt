package com.belralio.box.ui.customviews.holder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.belralio.box.R
import com.belralio.box.databinding.ItemSortModeBinding

/**
 * The item_sort_mode row, inflated detached from parent; RecyclerView attaches it when the holder is bound.
 */
class ItemSortModeHolder(private val parent: ViewGroup,
                         val binding: ItemSortModeBinding = DataBindingUtil.inflate(
                             LayoutInflater.from(parent.context),
                             R.layout.item_sort_mode,
                             parent,
                             false),
) : RecyclerView.ViewHolder(binding.root)
