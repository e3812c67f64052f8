package com.belralio.box.ui.customviews.holder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.belralio.box.R
import com.belralio.box.databinding.ItemCellKeyValueLinkInMyDetailBinding

/**
 * The item_cell_key_value_link_in_my_detail row, inflated detached from parent; RecyclerView attaches it when the holder is bound.
 */
class ItemCellKeyValueLinkInMyDetailViewHolder(private val parent: ViewGroup,
                                               val binding: ItemCellKeyValueLinkInMyDetailBinding = DataBindingUtil.inflate(
                                                   LayoutInflater.from(parent.context),
                                                   R.layout.item_cell_key_value_link_in_my_detail,
                                                   parent,
                                                   false),
) : RecyclerView.ViewHolder(binding.root)
