package com.belralio.box.ui.customviews.holder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.belralio.box.R
import com.belralio.box.databinding.ItemGroupBinding

/**
 * The item_group row, inflated detached from parent; RecyclerView attaches it when the holder is bound.
 */
class ItemGroupViewHolder(private val parent: ViewGroup,
                          val binding: ItemGroupBinding = DataBindingUtil.inflate(
                              LayoutInflater.from(parent.context),
                              R.layout.item_group,
                              parent,
                              false),
) : RecyclerView.ViewHolder(binding.root)
