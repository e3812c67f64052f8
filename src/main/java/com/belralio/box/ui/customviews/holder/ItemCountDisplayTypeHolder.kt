package com.belralio.box.ui.customviews.holder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.belralio.box.R
import com.belralio.box.databinding.ItemCountAsDisplayTypeBinding

/**
 * The item_count_as_display_type row, inflated detached from parent; RecyclerView attaches it when the holder is bound.
 */
class ItemCountDisplayTypeHolder(private val parent: ViewGroup,
                                 val binding: ItemCountAsDisplayTypeBinding = DataBindingUtil.inflate(
                                     LayoutInflater.from(parent.context),
                                     R.layout.item_count_as_display_type,
                                     parent,
                                     false),
) : RecyclerView.ViewHolder(binding.root)
