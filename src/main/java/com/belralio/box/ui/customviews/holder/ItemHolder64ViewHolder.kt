package com.belralio.box.ui.customviews.holder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.belralio.box.R
import com.belralio.box.databinding.ItemHolder64Binding

/**
 * The item_holder_64 row, inflated detached from parent; RecyclerView attaches it when the holder is bound.
 */
class ItemHolder64ViewHolder(private val parent: ViewGroup,
                             val binding: ItemHolder64Binding = DataBindingUtil.inflate(
                                 LayoutInflater.from(parent.context),
                                 R.layout.item_holder_64,
                                 parent,
                                 false),
) : RecyclerView.ViewHolder(binding.root)
