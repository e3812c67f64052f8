package com.belralio.box.ui.customviews.holder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.belralio.box.R
import com.belralio.box.databinding.ItemItemCommentedBinding

/**
 * The item_item_commented row, inflated detached from parent; RecyclerView attaches it when the holder is bound.
 */
class ItemItemCommentedViewHolder(private val parent: ViewGroup,
                                  val binding: ItemItemCommentedBinding = DataBindingUtil.inflate(
                                      LayoutInflater.from(parent.context),
                                      R.layout.item_item_commented,
                                      parent,
                                      false),
) : RecyclerView.ViewHolder(binding.root)
