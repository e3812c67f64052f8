package com.belralio.box.ui.customviews.holder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.belralio.box.R
import com.belralio.box.databinding.ItemCommentDetailBinding

/**
 * The item_comment_detail row, inflated detached from parent; RecyclerView attaches it when the holder is bound.
 */
class ItemCommentDetailViewHolder(private val parent: ViewGroup,
                                  val binding: ItemCommentDetailBinding = DataBindingUtil.inflate(
                                      LayoutInflater.from(parent.context),
                                      R.layout.item_comment_detail,
                                      parent,
                                      false),
) : RecyclerView.ViewHolder(binding.root)
