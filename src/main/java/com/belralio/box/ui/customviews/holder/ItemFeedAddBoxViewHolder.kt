package com.belralio.box.ui.customviews.holder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.belralio.box.R
import com.belralio.box.databinding.ItemFeedAddBoxBinding

/**
 * The item_feed_add_box row, inflated detached from parent; RecyclerView attaches it when the holder is bound.
 */
class ItemFeedAddBoxViewHolder(private val parent: ViewGroup,
                               val binding: ItemFeedAddBoxBinding = DataBindingUtil.inflate(
                                   LayoutInflater.from(parent.context),
                                   R.layout.item_feed_add_box,
                                   parent,
                                   false),
) : RecyclerView.ViewHolder(binding.root)
