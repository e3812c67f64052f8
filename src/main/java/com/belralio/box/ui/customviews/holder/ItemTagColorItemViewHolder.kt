package com.belralio.box.ui.customviews.holder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.belralio.box.R
import com.belralio.box.databinding.ItemTagColorBinding

/**
 * The item_tag_color row, inflated detached from parent; RecyclerView attaches it when the holder is bound.
 */
class ItemTagColorItemViewHolder(private val parent: ViewGroup,
                                 val binding: ItemTagColorBinding = DataBindingUtil.inflate(
                                     LayoutInflater.from(parent.context),
                                     R.layout.item_tag_color,
                                     parent,
                                     false),
) : RecyclerView.ViewHolder(binding.root)
