package com.belralio.box.ui.customviews.holder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.belralio.box.R
import com.belralio.box.databinding.ItemSelectableRenameBinding

/**
 * The item_selectable_rename row, inflated detached from parent; RecyclerView attaches it when the holder is bound.
 */
class ItemSelectableRenameItemViewHolder(private val parent: ViewGroup,
                                         val binding: ItemSelectableRenameBinding = DataBindingUtil.inflate(
                                             LayoutInflater.from(parent.context),
                                             R.layout.item_selectable_rename,
                                             parent,
                                             false),
) : RecyclerView.ViewHolder(binding.root)
