package com.belralio.box.ui.customviews.holder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.belralio.box.R
import com.belralio.box.databinding.ItemItemByFromBinding

/**
 * The item_item_by_from row, inflated detached from parent; RecyclerView attaches it when the holder is bound.
 */
class ItemItemByFromViewHolder(private val parent: ViewGroup,
                               val binding: ItemItemByFromBinding = DataBindingUtil.inflate(
                                   LayoutInflater.from(parent.context),
                                   R.layout.item_item_by_from,
                                   parent,
                                   false),
) : RecyclerView.ViewHolder(binding.root)
