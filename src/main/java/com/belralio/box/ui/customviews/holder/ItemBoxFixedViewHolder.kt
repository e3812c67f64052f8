package com.belralio.box.ui.customviews.holder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.belralio.box.R
import com.belralio.box.databinding.ItemBoxFixedBinding

/**
 * The item_box_fixed row, inflated detached from parent; RecyclerView attaches it when the holder is bound.
 */
class ItemBoxFixedViewHolder(private val parent: ViewGroup,
                             val binding: ItemBoxFixedBinding = DataBindingUtil.inflate(
                                 LayoutInflater.from(parent.context),
                                 R.layout.item_box_fixed,
                                 parent,
                                 false),
) : RecyclerView.ViewHolder(binding.root)
