package com.belralio.box.ui.customviews.holder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.belralio.box.R
import com.belralio.box.databinding.ItemImageAddBinding

/**
 * The item_image_add row, inflated detached from parent; RecyclerView attaches it when the holder is bound.
 */
class ItemImageAddViewHolder(private val parent: ViewGroup,
                             val binding: ItemImageAddBinding = DataBindingUtil.inflate(
                                 LayoutInflater.from(parent.context),
                                 R.layout.item_image_add,
                                 parent,
                                 false),
) : RecyclerView.ViewHolder(binding.root)
