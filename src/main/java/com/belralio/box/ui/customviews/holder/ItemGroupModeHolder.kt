package com.belralio.box.ui.customviews.holder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.belralio.box.R
import com.belralio.box.databinding.ItemGroupModeBinding

/**
 * The item_group_mode row, inflated detached from parent; RecyclerView attaches it when the holder is bound.
 */
class ItemGroupModeHolder(private val parent: ViewGroup,
                          val binding: ItemGroupModeBinding = DataBindingUtil.inflate(
                              LayoutInflater.from(parent.context),
                              R.layout.item_group_mode,
                              parent,
                              false),
) : RecyclerView.ViewHolder(binding.root)
