package com.belralio.box.ui.customviews.holder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.belralio.box.R
import com.belralio.box.databinding.ItemNone24Binding

/**
 * The item_none_24 row, inflated detached from parent; RecyclerView attaches it when the holder is bound.
 */
class ItemNull24ViewHolder(private val parent: ViewGroup,
                           val binding: ItemNone24Binding = DataBindingUtil.inflate(
                               LayoutInflater.from(parent.context),
                               R.layout.item_none_24,
                               parent,
                               false),
) : RecyclerView.ViewHolder(binding.root)
