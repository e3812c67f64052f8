package com.belralio.box.ui.customviews.holder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.belralio.box.R
import com.belralio.box.databinding.ItemFeedInviteBinding

/**
 * The item_feed_invite row, inflated detached from parent; RecyclerView attaches it when the holder is bound.
 */
class ItemFeedInviteViewHolder(private val parent: ViewGroup,
                               val binding: ItemFeedInviteBinding = DataBindingUtil.inflate(
                                   LayoutInflater.from(parent.context),
                                   R.layout.item_feed_invite,
                                   parent,
                                   false),
) : RecyclerView.ViewHolder(binding.root)
