package com.belralio.box.ui.customviews.holder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.belralio.box.R
import com.belralio.box.databinding.ItemNoMoreDataBinding

/**
 * The item_no_more_data row, inflated detached from parent; RecyclerView attaches it when the holder is bound.
 */
class ItemNoMoreDataViewHolder(private val parent: ViewGroup,
                               val binding: ItemNoMoreDataBinding = DataBindingUtil.inflate(
                                   LayoutInflater.from(parent.context),
                                   R.layout.item_no_more_data,
                                   parent,
                                   false),
) : RecyclerView.ViewHolder(binding.root)
