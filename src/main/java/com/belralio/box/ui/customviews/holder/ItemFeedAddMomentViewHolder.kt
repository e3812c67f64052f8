package com.belralio.box.ui.customviews.holder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.belralio.box.R
import com.belralio.box.databinding.ItemFeedAddMomentBinding

/**
 * The item_feed_add_moment row, inflated detached from parent; RecyclerView attaches it when the holder is bound.
 */
class ItemFeedAddMomentViewHolder(private val parent: ViewGroup,
                                  val binding: ItemFeedAddMomentBinding = DataBindingUtil.inflate(
                                      LayoutInflater.from(parent.context),
                                      R.layout.item_feed_add_moment,
                                      parent,
                                      false),
) : RecyclerView.ViewHolder(binding.root)
