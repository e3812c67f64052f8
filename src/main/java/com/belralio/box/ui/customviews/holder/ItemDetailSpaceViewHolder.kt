package com.belralio.box.ui.customviews.holder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.belralio.box.R
import com.belralio.box.databinding.ItemDetailSpaceBinding

/**
 * The item_detail_space row, inflated detached from parent; RecyclerView attaches it when the holder is bound.
 */
class ItemDetailSpaceViewHolder(private val parent: ViewGroup,
                                val binding: ItemDetailSpaceBinding = DataBindingUtil.inflate(
                                    LayoutInflater.from(parent.context),
                                    R.layout.item_detail_space,
                                    parent,
                                    false),
) : RecyclerView.ViewHolder(binding.root)
