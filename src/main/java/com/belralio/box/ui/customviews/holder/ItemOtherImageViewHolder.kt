package com.belralio.box.ui.customviews.holder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.belralio.box.R
import com.belralio.box.databinding.ItemOtherImageBinding

/**
 * The item_other_image row, inflated detached from parent; RecyclerView attaches it when the holder is bound.
 */
class ItemOtherImageViewHolder(private val parent: ViewGroup,
                               val binding: ItemOtherImageBinding = DataBindingUtil.inflate(
                                   LayoutInflater.from(parent.context),
                                   R.layout.item_other_image,
                                   parent,
                                   false),
) : RecyclerView.ViewHolder(binding.root)
