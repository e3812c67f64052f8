package com.belralio.box.ui.customviews.holder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.belralio.box.R
import com.belralio.box.databinding.ItemCommentHeaderBinding

/**
 * The item_comment_header row, inflated detached from parent; RecyclerView attaches it when the holder is bound.
 */
class CommentHeaderViewHolder(private val parent: ViewGroup,
                              val binding: ItemCommentHeaderBinding = DataBindingUtil.inflate(
                                  LayoutInflater.from(parent.context),
                                  R.layout.item_comment_header,
                                  parent,
                                  false),
) : RecyclerView.ViewHolder(binding.root)
