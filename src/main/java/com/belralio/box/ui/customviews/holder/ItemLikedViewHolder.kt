package com.belralio.box.ui.customviews.holder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.belralio.box.R
import com.belralio.box.databinding.ItemItemLikedBinding

/**
 * The item_item_liked row, inflated detached from parent; RecyclerView attaches it when the holder is bound.
 */
class ItemLikedViewHolder(private val parent: ViewGroup,
                          val binding: ItemItemLikedBinding = DataBindingUtil.inflate(
                              LayoutInflater.from(parent.context),
                              R.layout.item_item_liked,
                              parent,
                              false),
) : RecyclerView.ViewHolder(binding.root)
