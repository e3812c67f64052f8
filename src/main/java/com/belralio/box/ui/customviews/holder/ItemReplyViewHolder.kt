package com.belralio.box.ui.customviews.holder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.belralio.box.R
import com.belralio.box.databinding.ItemReplyBinding

/**
 * The item_reply row, inflated detached from parent; RecyclerView attaches it when the holder is bound.
 */
class ItemReplyViewHolder(private val parent: ViewGroup,
                          val binding: ItemReplyBinding = DataBindingUtil.inflate(
                              LayoutInflater.from(parent.context),
                              R.layout.item_reply,
                              parent,
                              false),
) : RecyclerView.ViewHolder(binding.root)
