package com.belralio.box.ui.customviews.holder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.belralio.box.R
import com.belralio.box.databinding.ItemRetryBinding

/**
 * The item_retry row, inflated detached from parent; RecyclerView attaches it when the holder is bound.
 */
class ItemRetryViewHolder(private val parent: ViewGroup,
                          val binding: ItemRetryBinding = DataBindingUtil.inflate(
                              LayoutInflater.from(parent.context),
                              R.layout.item_retry,
                              parent,
                              false),
) : RecyclerView.ViewHolder(binding.root)
