package com.belralio.box.ui.customviews.holder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.belralio.box.R
import com.belralio.box.databinding.ItemCommentRepliedBinding

/**
 * The item_comment_replied row, inflated detached from parent; RecyclerView attaches it when the holder is bound.
 */
class ItemCommentRepliedViewHolder(private val parent: ViewGroup,
                                   val binding: ItemCommentRepliedBinding = DataBindingUtil.inflate(
                                       LayoutInflater.from(parent.context),
                                       R.layout.item_comment_replied,
                                       parent,
                                       false),
) : RecyclerView.ViewHolder(binding.root)
